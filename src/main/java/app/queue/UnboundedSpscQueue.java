/*
 * A linked FIFO queue that fulfils RxJava's SimplePlainQueue contract. It starts with an empty
 * stub node that both ends point at. offer swaps a new node into producer and then links the old
 * tail to it. poll moves consumer to the next node, takes that node's value and leaves the node as
 * the new empty stub. The queue is empty exactly when both ends point at the same node.
 */
package app.queue;

import io.reactivex.rxjava3.operators.SimplePlainQueue;

import java.util.concurrent.atomic.AtomicReference;

public final class UnboundedSpscQueue<T> implements SimplePlainQueue<T> {
    public final AtomicReference<Node<T>> producer;
    public final AtomicReference<Node<T>> consumer;

    public static final class Node<E> extends AtomicReference<Node<E>> {
        private static final long serialVersionUID = 2404266111789071508L;
        public E value;

        public Node() {
        }

        public Node(E val) {
            this.value = val;
        }
    }

    public UnboundedSpscQueue() {
        this.producer = new AtomicReference<Node<T>>();
        this.consumer = new AtomicReference<Node<T>>();

        Node<T> node = new Node<T>();
        consumer.lazySet(node);
        producer.getAndSet(node);
    }

    @Override
    public final void clear() {
        while (poll() != null && !isEmpty())
            ;
    }

    @Override
    public final boolean isEmpty() {
        return consumer.get() == producer.get();
    }

    @Override
    public final boolean offer(T nextValue) {
        // Null is rejected because poll returns null to mean the queue is empty.
        if (nextValue == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        Node<T> nextNode = new Node<T>(nextValue);
        // The atomic swap gives each offer its own previous tail, so the link set on the next line
        // goes to the right node; until that link is set, poll sees a gap.
        Node<T> prevProducerNode = producer.getAndSet(nextNode);

        prevProducerNode.lazySet(nextNode);
        return true;
    }

    /**
     * Offers both values, first v1 then v2.
     */
    @Override
    public final boolean offer(T v1, T v2) {
        offer(v1);
        offer(v2);
        return true;
    }

    @Override
    public final T poll() {
        Node<T> currConsumerNode = consumer.get();
        Node<T> nextNode = currConsumerNode.get();

        if (nextNode != null) {
            T nextValue = nextNode.value;

            // Clearing the value lets this node serve as the next empty stub: with stub S,
            // offer(a) links S→A, then poll returns a and A becomes the stub.
            nextNode.value = null;
            consumer.lazySet(nextNode);

            return nextValue;
        } else if (currConsumerNode != producer.get()) {
            // a producer has swapped in a node but not linked it yet; wait for the link
            do {
                nextNode = currConsumerNode.get();
            } while (nextNode == null);

            T nextValue = nextNode.value;
            nextNode.value = null;

            consumer.lazySet(nextNode);
            return nextValue;
        }
        return null;
    }
}
