/*
 * Wraps android.util.CloseGuard behind an Impl that create() chooses once: the platform guard on
 * API 30 and above, where that class is public, and a do-nothing version below it. Callers call
 * open when they acquire a resource, close when they release it, and warnIfOpen to report a
 * resource that was opened but never closed.
 */
package unnamed;

import android.os.Build;
import android.util.CloseGuard;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.util.Preconditions;

/**
 * CloseGuard是一种辅助工具，有助于检测未正确清理的资源。
 * API 30 以下使用空实现。
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class CloseGuardCompat {

    /**
     * 用不同的方式实现 CloseGuard 检测。并且使用 static create() 方法
     * 只会创建一个 API 级别的 Impl 对象。
     */
    public interface Impl {
        void warnIfOpen();

        void close();

        void open(@NonNull String closeMethodName);
    }

    /**
     * Set at construction and never replaced; open, close and warnIfOpen all forward to it.
     */
    public final Impl impl;

    public CloseGuardCompat(Impl impl) {
        this.impl = impl;
    }

    @NonNull
    public static CloseGuardCompat create() {
        // Build.VERSION_CODES.R is API 30, the first level that exposes CloseGuard to apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new CloseGuardCompat(new CloseGuardImpl());
        } else {
            return new CloseGuardCompat(new NoOpImpl());
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    public static final class CloseGuardImpl implements Impl {
        public final CloseGuard closeGuard = new CloseGuard();

        @Override
        public void warnIfOpen() {
            closeGuard.warnIfOpen();
        }

        @Override
        public void close() {
            closeGuard.close();
        }

        @Override
        public void open(@NonNull String closeMethodName) {
            closeGuard.open(closeMethodName);
        }
    }

    public static final class NoOpImpl implements Impl {

        @Override
        public void open(@NonNull String closeMethodName) {
            // The no-op version still throws on a null name, so callers that pass null fail even
            // on devices without the platform guard.
            Preconditions.checkNotNull(closeMethodName, "CloseMethodName must not be null.");
        }

        @Override
        public void warnIfOpen() {
            // nop
        }

        @Override
        public void close() {
            // nop
        }
    }

    /**
     * 初始化检测器并打开某些资源
     *
     * @param closeMethodName 方法的非空字符串，当正确使用资源时必须调用该方法。
     */
    public void open(@NonNull String closeMethodName) {
        // Pair each open with close. warnIfOpen reports only when close has not run since
        // open.
        impl.open(closeMethodName);
    }

    /**
     *  如果初始化后没有调用 close()，则记录警告。
     */
    public void warnIfOpen() {
        impl.warnIfOpen();
    }

    /**
     * 表示你已经清理了资源。
     */
    public void close() {
        impl.close();
    }
}
