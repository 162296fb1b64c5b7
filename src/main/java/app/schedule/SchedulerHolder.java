/*
 * Creates RxJava scheduler instances once, when the class is initialized, and exposes the single,
 * computation and trampoline schedulers as constants. Each holder class builds its scheduler on
 * first access, and the static block touches them in turn. Each holder instance goes through a
 * non-null check, and any throwable is rethrown via ExceptionHelper.wrapOrThrow. The IO and
 * new-thread instances are checked but not stored here, so code reaches them through
 * IoHolder.instance and NewThreadHolder.instance.
 */
package app.schedule;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public final class SchedulerHolder {
    public static final SingleScheduler SINGLE;
    public static final ComputationScheduler COMPUTATION;
    public static final TrampolineScheduler TRAMPOLINE;

    /**
     * Holder class: the JVM builds its instance only when the holder is first accessed.
     */
    public static final class IoHolder {
        public static final IoScheduler instance = new IoScheduler();
    }

    public static final class NewThreadHolder {
        public static final NewThreadScheduler instance = new NewThreadScheduler();
    }

    public static final class SingleHolder {
        public static final SingleScheduler instance = new SingleScheduler();
    }

    public static final class ComputationHolder {
        public static final ComputationScheduler instance = new ComputationScheduler();
    }

    static {
        // Touching each holder here constructs the new-thread, single, computation and IO
        // schedulers as soon as SchedulerHolder itself is initialized.
        try {
            Objects.requireNonNull(NewThreadHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            // wrapOrThrow rethrows an Error unchanged and wraps a checked exception in a
            // RuntimeException; either way it escapes the static block as
            // ExceptionInInitializerError, leaving the class unusable.
            throw ExceptionHelper.wrapOrThrow(e);
        }
        try {
            SINGLE = (SingleScheduler) Objects.requireNonNull(SingleHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        try {
            COMPUTATION = (ComputationScheduler) Objects.requireNonNull(ComputationHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        // Trampoline needs no holder: TrampolineScheduler.instance() returns a shared singleton.
        TRAMPOLINE = TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(IoHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }
}
