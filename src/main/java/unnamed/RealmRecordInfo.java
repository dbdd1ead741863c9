/*
 * Holds values read once from a RealmQuery (x0, t0, u0) plus an optional name, exposed through the
 * vu5 getters. The two dates are always null in this class.
 */
package unnamed;

import io.realm.RealmQuery;

import java.util.Date;

import javax.annotation.Nullable;

public class RealmRecordInfo implements vu5 {

    public final Date startDate;
    public final Date endDate;
    @Nullable
    public final String name;
    public final String key;
    public final String title;
    public final long expiresAt;

    /**
     * The query is read only here, so later changes to it are not reflected in this object.
     */
    public RealmRecordInfo(@Nullable String name, RealmQuery query) {
        this.startDate = null;
        this.endDate = null;
        this.name = name;
        this.key = query.x0();
        this.title = query.t0();
        this.expiresAt = query.u0();
    }

    @Override
    public Date b() {
        return startDate;
    }

    @Override
    public Date c() {
        return endDate;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String d() {
        return key;
    }

    @Override
    public String a() {
        return title;
    }

    public long getExpiresAt() {
        return expiresAt;
    }
}
