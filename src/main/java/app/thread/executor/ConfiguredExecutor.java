/*
 * DefaultExecutor built from caller-supplied PoolParams, adding nothing of its own.
 */
package app.thread.executor;

import app.thread.PoolParams;

public class ConfiguredExecutor extends DefaultExecutor {
    public ConfiguredExecutor(PoolParams poolParams) {
        super(poolParams);
    }
}
