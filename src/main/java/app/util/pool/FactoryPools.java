/*
 * Builds object pools that create objects on demand and reset them on return. ResettingPool wraps
 * an androidx Pools.Pool: acquire takes a pooled object or asks the Factory for a new one, and
 * release runs the Resetter and then offers the object back. For Poolable objects the pool also
 * flips the ReleasableFlag, clearing it on acquire and setting it on release, so
 * Releasable.release throws once the object is back in the pool.
 */
package app.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供生成对象池的方法，包括列表{@link List}对象池
 *
 */

public final class FactoryPools
{
    public interface Poolable
    {
        Releasable getReleasable();
    }

    /**
     * 在将某个对象返回对象池前，提供一个重置对象的接口
     *
     */
    public interface Resetter<T>
    {
        void reset(T o);
    }

    /**
     * 提供一种生成单个类型对象的接口
     *
     */
    public interface Factory<T>
    {
        T create();
    }

    /**
     * Pools up to size Poolable objects with no reset step; the no-op resetter is cast to T, which
     * is harmless because it ignores its argument.
     */
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, Factory<T> factory)
    {
        Pools.Pool<T> pool = new Pools.SynchronizedPool<T>(size);
        return wrapPool(pool, factory, (Resetter<T>) (Resetter<?>) noOpResetter);
    }

    public static <T> Pools.Pool<List<T>> createListPool()
    {
        //create方法返回一个空的list
        Factory<List<T>> factory = new ListFactory<T>();
        Resetter<List<T>> resetter = new ListResetter<T>();
        // Up to 20 lists are kept; each is emptied on release.
        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<List<T>>(20);
        return wrapPool(pool, factory, resetter);
    }

    public static <T> Pools.Pool<T> wrapPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter)
    {
        return new ResettingPool<>(pool, factory, resetter);
    }

    public static final Resetter<Object> noOpResetter = new Resetter<Object>()
    {
        @Override
        public void reset(Object o)
        {

        }
    };

    public static final class ResettingPool<T> implements Pools.Pool<T>
    {
        public final Pools.Pool<T> pool;

        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter)
        {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire()
        {
            T result = pool.acquire();
            //池中没有可用对象时新建一个
            if (result == null)
            {
                // Creation is unbounded: with the pool empty, every acquire builds a new object
                // regardless of the pool size.
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE))
                {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            // Any Poolable must return a ReleasableFlag from getReleasable, otherwise this cast
            // throws ClassCastException.
            if (result instanceof Poolable)
            {
                ((Releasable.ReleasableFlag) (((Poolable) result).getReleasable())).released = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance)
        {
            // The flag is set and the reset runs before the hand-back, even when
            // pool.release(instance) returns false.
            if (instance instanceof Poolable)
            {
                ((Releasable.ReleasableFlag) ((Poolable) instance).getReleasable()).released =
                        true;
            }
            resetter.reset(instance);
            // The androidx pool throws IllegalStateException if the same instance is already
            // pooled.
            return pool.release(instance);
        }
    }

    private static class ListFactory<T> implements Factory<List<T>>
    {
        @Override
        public List<T> create()
        {
            return new ArrayList<>();
        }
    }

    private static class ListResetter<T> implements Resetter<List<T>>
    {
        @Override
        public void reset(List<T> instance)
        {
            // clear keeps the ArrayList's capacity, so reused lists avoid regrowing.
            instance.clear();
        }
    }
}
