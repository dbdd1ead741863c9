/*
 * Offers one static method per conference event, each taking the listener and the event's values.
 * Every body is empty, so a call neither invokes nor stores the listener and has no effect.
 */
package unnamed;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.chat.EMConferenceAttribute;
import com.hyphenate.chat.EMLiveConfig;

/**
 * Final with only static members, so callers use it by class name and never create one.
 */
public final class ConferenceListenerNotifier {

    /**
     * The listener, code and message are ignored. Since no method here touches its arguments, a
     * null listener is accepted without error.
     */
    public static void onError(EMConferenceListener listener, int error, String errorMsg) {
    }

    public static void onMemberJoined(EMConferenceListener listener, String member) {}


    public static void onMemberExited(EMConferenceListener listener, String member) {}

    public static void onStreamAdded(EMConferenceListener listener, String member, String streamId) {}

    public static void onStreamRemoved(EMConferenceListener listener, String member, String streamId) {}

    public static void onSpeakingChanged(EMConferenceListener listener, String user, String streamId) {}

    public static void onJoinFailed(EMConferenceListener listener, int i, String s) {}

    public static void onLeaveFailed(EMConferenceListener listener, int i, String s) {}

    public static void onMuteChanged(EMConferenceListener listener, boolean isMuted) {    }

    public static void onStreamSubscribed(EMConferenceListener listener, String userName, String streamId) {}

    public static void onStreamUnsubscribed(EMConferenceListener listener, String userName, String streamId) {}

    public static void onStreamUpdated(EMConferenceListener listener, String user, String streamId, String statusCodeS) {}

    public static void onStreamPublished(EMConferenceListener listener, String user, String streamId, String statusCodeS) {}

    /**
     * Like the stream-frame methods below, the nested listener types only shape the signature;
     * nothing is done with the state or frame type passed in.
     */
    public static void onStreamStateChanged(EMConferenceListener listener, String streamId, EMConferenceListener.StreamState state) {}

    public static void onStreamFrameSent(EMConferenceListener listener, String userId, EMConferenceListener.StreamFrameType type) {}

    public static void onStreamFrameReceived(EMConferenceListener listener, String userId, EMConferenceListener.StreamFrameType type) {}

    public static void onAttributesUpdated(EMConferenceListener listener, EMConferenceAttribute[] attrs) {}

    public static void onLiveConfigChanged(EMConferenceListener listener, EMLiveConfig config) {}

}
