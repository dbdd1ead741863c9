/*
 * Collects EventBus settings in public fields through setters that each return this, and build
 * passes the whole builder to the EventBus constructor. When no logger or main-thread checker is
 * set, the getters choose a default on each call. An Android logger or main-looper checker is
 * picked only when AndroidLogger reports available and a main looper can be fetched; otherwise the
 * logger falls back to the console and the checker to null. installDefaultEventBus builds once
 * into EventBus.defaultInstance and refuses a second install.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates EventBus instances with custom parameters and also allows to install a custom default EventBus instance.
 */
public class EventBusBuilder {
    /**
     * Created once when the class loads, so every builder that keeps this default shares one
     * cached pool.
     */
    public final static ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    /**
     * Starts false, like ignoreGeneratedIndex and strictMethodVerification below, because it has
     * no initializer.
     */
    public boolean throwSubscriberException;
    public boolean eventInheritance = true;
    public boolean ignoreGeneratedIndex;
    public boolean strictMethodVerification;
    public ExecutorService executorService = DEFAULT_EXECUTOR;
    /**
     * Null until set explicitly; the getters below then compute a default on each call and do not
     * store it.
     */
    public AppLogger logger;
    public ThreadChecker mainThreadSupport;
    public List<SubscriberIndex> subscriberIndexes;
    /**
     * Stays null until the first skipMethodVerificationFor call, so readers must allow a null
     * list.
     */
    public List<Class<?>> skippedClasses;

    /** Default: true */
    public EventBusBuilder logSubscriberExceptions(boolean logSubscriberExceptions) {
        this.logSubscriberExceptions = logSubscriberExceptions;
        return this;
    }

    /** Default: true */
    public EventBusBuilder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    /** Default: true */
    public EventBusBuilder sendSubscriberExceptionEvent(boolean sendSubscriberExceptionEvent) {
        this.sendSubscriberExceptionEvent = sendSubscriberExceptionEvent;
        return this;
    }

    /** Default: true */
    public EventBusBuilder sendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    /** Default: false */
    public EventBusBuilder throwSubscriberException(boolean throwSubscriberException) {
        this.throwSubscriberException = throwSubscriberException;
        return this;
    }

    /** Default: true */
    public EventBusBuilder eventInheritance(boolean eventInheritance) {
        this.eventInheritance = eventInheritance;
        return this;
    }

    /**
     * Sets the executor service; by default a shared cached thread pool is used.
     */
    public EventBusBuilder executorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    public EventBusBuilder skipMethodVerificationFor(Class<?> clazz) {
        // The list is created on the first call; adding the same class twice stores it twice.
        if (skippedClasses == null) {
            skippedClasses = new ArrayList<>();
        }
        skippedClasses.add(clazz);
        return this;
    }

    public EventBusBuilder logger(AppLogger logger) {
        this.logger = logger;
        return this;
    }

    public AppLogger getLogger() {
        if (logger != null) {
            return logger;
        } else {
            // With no explicit logger, each call returns a new logger; Android logging needs both
            // the availability check and a non-null main looper.
            return (AppLogger.AndroidLogger.isAvailable() && getAndroidMainLooperOrNull() != null)
                    ? new AppLogger.AndroidLogger("EventBus") : new AppLogger.ConsoleLogger();
        }
    }

    public EventBusBuilder addIndex(SubscriberIndex index) {
        if (subscriberIndexes == null) {
            subscriberIndexes = new ArrayList<>();
        }
        subscriberIndexes.add(index);
        return this;
    }

    public ThreadChecker getMainThreadSupport() {
        if (mainThreadSupport != null) {
            return mainThreadSupport;
        } else if (AppLogger.AndroidLogger.isAvailable()) {
            Object looperOrNull = getAndroidMainLooperOrNull();
            // Null here means no main-thread checker, which also happens when Android is available
            // but the main looper cannot be fetched.
            return looperOrNull == null ? null : new ThreadChecker.MainLooperChecker((Looper) looperOrNull);
        } else {
            return null;
        }
    }

    /**
     * Any RuntimeException from Looper.getMainLooper turns into null, so callers only need to test
     * for null.
     */
    public Object getAndroidMainLooperOrNull() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            // No usable main looper
            return null;
        }
    }

    /** Default: false */
    public EventBusBuilder ignoreGeneratedIndex(boolean ignoreGeneratedIndex) {
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
        return this;
    }

    /**
     * Installs the default EventBus using this builders' values. Must be
     * done only once before the first usage of the default EventBus.
     *
     * @throws EventBusException if there's already a default EventBus instance in place
     */
    public EventBus installDefaultEventBus() {
        // Holding the EventBus class lock makes the null check and the assignment one step, so two
        // concurrent installs cannot both succeed.
        synchronized (EventBus.class) {
            if (EventBus.defaultInstance != null) {
                throw new EventBusException("Default instance already exists." +
                        " It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventBus.defaultInstance = build();
            return EventBus.defaultInstance;
        }
    }

    /** Builds an EventBus based on the current configuration. */
    public EventBus build() {
        // Each call makes a separate EventBus from the current builder.
        return new EventBus(this);
    }

    /** Default: false */
    public EventBusBuilder strictMethodVerification(boolean strictMethodVerificationEnabled) {
        strictMethodVerification = strictMethodVerificationEnabled;
        return this;
    }
}
