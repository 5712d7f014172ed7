/*
 * Release marker objects; the private constructor leaves only nested classes able to extend it.
 */
package app.util.pool;

public abstract class Releasable
{
    private Releasable()
    {
    }

    /**
     * 若对象已被释放则抛出异常
     */
    public abstract void release();

    public static class ReleasableFlag extends Releasable
    {
        /**
         * Volatile so a flag set by one thread's release is seen by other threads.
         */
        public volatile boolean released;

        public ReleasableFlag()
        {
        }

        @Override
        public void release()
        {
            if (released)
            {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
