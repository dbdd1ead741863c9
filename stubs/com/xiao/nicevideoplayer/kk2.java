// Stand-in for NiceVideoPlayer's player interface under its minified name, as
// PlaybackVideoPlayerController calls it; each minified member is the VideoPlayer member named
// beside it.
package com.xiao.nicevideoplayer;

import java.util.Map;

public interface kk2 extends VideoPlayer {

    /** setUp */
    void p(String url, Map<String, String> headers);

    /** start(position) */
    void f(long position);

    /** restart */
    void j();

    /** release */
    void r();

    /** isIdle */
    boolean v();

    /** isPaused */
    boolean g();

    /** isBufferingPlaying */
    boolean x();

    /** isBufferingPaused */
    boolean k();

    /** isCompleted */
    boolean w();

    /** isNormal */
    boolean y();

    /** isFullScreen */
    boolean l();

    /** isTinyWindow */
    boolean u();

    /** enterFullScreen */
    void q();

    /** exitFullScreen */
    boolean i();

    /** exitTinyWindow */
    boolean o();

    String getUrl();
}
