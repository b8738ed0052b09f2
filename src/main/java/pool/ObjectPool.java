/*
 * Keeps up to twenty ApiService instances queued for reuse: acquire takes one or creates it,
 * recycle re-queues unless full.
 */
package pool;

import util.QueueFactory;

import java.util.Queue;

public abstract class ObjectPool<T extends ApiService>{

    public static final int POOL_SIZE = 20;

    public final Queue<T> queue = QueueFactory.createQueue(POOL_SIZE);

    public void recycle(T t) {
        if (queue.size() < POOL_SIZE) {
            queue.offer(t);
        }
    }

    // 池为空时新建实例
    public T acquire() {
        T poll = queue.poll();
        return poll == null ? create() : poll;
    }

    public abstract T create();
}
