package app.schedule;

import io.reactivex.rxjava3.internal.schedulers.e_2;
import io.reactivex.rxjava3.internal.schedulers.h_2;
import io.reactivex.rxjava3.internal.schedulers.i_2;

import java.util.Objects;

/**
 * Builds the shared scheduler instances once, when this class is first loaded.
 */
public final class SchedulerHolder {
    public static final io.reactivex.rxjava3.internal.schedulers.b_2 SINGLE;
    public static final io.reactivex.rxjava3.internal.schedulers.d_2 COMPUTATION;
    public static final i_2 TRAMPOLINE;

    /**
     * Each holder class creates its instance lazily on first access, through the JVM's
     * class-initialization guarantee.
     */
    public static final class IoHolder {
        public static final e_2 instance = new e_2();
    }

    public static final class NewThreadHolder {
        public static final h_2 instance = new h_2();
    }

    public static final class SingleHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.b_2 instance = new io.reactivex.rxjava3.internal.schedulers.b_2();
    }

    public static final class ComputationHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.d_2 instance = new io.reactivex.rxjava3.internal.schedulers.d_2();
    }

    static {
        try {
            // The new-thread and IO instances are only null-checked here, not stored in a field of
            // this class.
            Objects.requireNonNull(NewThreadHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            // Any failure is rethrown through the wrapper, so loading this class fails instead of
            // leaving a null field.
            throw io.reactivex.rxjava3.internal.util.c_2.f(e);
        }
        try {
            SINGLE = (io.reactivex.rxjava3.internal.schedulers.b_2) Objects.requireNonNull(SingleHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.c_2.f(e);
        }
        try {
            COMPUTATION = (io.reactivex.rxjava3.internal.schedulers.d_2) Objects.requireNonNull(ComputationHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.c_2.f(e);
        }
        // Taken as an existing shared instance, so no null check is applied.
        TRAMPOLINE = i_2.c;
        try {
            Objects.requireNonNull(IoHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.c_2.f(e);
        }
    }
}
