/*
 * Obtains a session for url, waiting up to 3000 ms, and records how long that took and whether a
 * session came back. It then passes the session built by SessionRequest.createSession, with the
 * fallback url and the forceConnect flag, to SessionRequest.onSessionReady for the owner's
 * request.
 */
package unnamed;

import anet.channel.Session;
import anet.channel.SessionCenter;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.HttpUrl;

public class SessionConnectTask implements Runnable{

    public final SessionRequest owner;
    public final SessionCenter sessionCenter;
    public final HttpUrl url;
    public final RequestStatistic statistic;
    public final HttpUrl fallbackUrl;
    public final boolean forceConnect;

    public SessionConnectTask(SessionRequest owner, SessionCenter sessionCenter, HttpUrl url, RequestStatistic statistic, HttpUrl fallbackUrl, boolean forceConnect) {
        this.owner = owner;
        this.sessionCenter = sessionCenter;
        this.url = url;
        this.statistic = statistic;
        this.fallbackUrl = fallbackUrl;
        this.forceConnect = forceConnect;
    }

    @Override
    public void run() {
        long connectTimeout = 3000;
        long start = System.currentTimeMillis();
        Session session = sessionCenter.get(url, anet.channel.entity.c.a, connectTimeout);
        statistic.connWaitTime = System.currentTimeMillis() - start;
        // A null session is still passed on to createSession; only spdyRequestSend records that
        // none was found.
        statistic.spdyRequestSend = session != null;
        SessionRequest.onSessionReady(owner, SessionRequest.createSession(owner, session, sessionCenter, fallbackUrl, forceConnect), owner.requestContext.config.getRequest());
    }
}
