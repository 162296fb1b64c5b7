/*
 * Turns the tick count of an interval stream into the number of seconds left in a countdown.
 */
package app.common;

public final class CountdownMapper implements io.reactivex.rxjava3.functions.Function<Long, Long> {
    public final int threshold;

    public CountdownMapper(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public final Long apply(Long t) {
        // 获取传入的时间并计算剩余时间
        long timePassed = t;
        // With threshold 60, tick 0 gives 59 and tick 59 gives 0.
        return threshold - 1 - timePassed;
    }
}
