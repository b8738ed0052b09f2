package app.diff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DiffConfig<T>(

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,

    /** Item callback that calculates changes between list items. */
    val diffCallback: DiffUtil.ItemCallback<T>

) {
    /**
     * Builder class for [DiffConfig].
     *
     * @param mDiffCallback The [DiffUtil.ItemCallback] instance to compare items in the list.
     */
    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        /**
         * Sets the Executor used to execute diff calculation.
         *
         * If not set, defaults to a shared [Executors.newFixedThreadPool] with 2 threads.
         *
         *@param executor Executor for background work.
         */
        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            backgroundThreadExecutor = executor
            return this
        }

        /**
         * Sets the main-thread executor used to dispatch resulting update operations.
         *
         * @param executor Executor for main thread.
         */
        @Suppress("MissingGetterMatchingBuilder")
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mainThreadExecutor = executor
            return this
        }

        /**
         * Creates a new [DiffConfig] with the given parameters.
         */
        fun build(): DiffConfig<T> {
            if (backgroundThreadExecutor == null) {
                synchronized(executorLock) {
                    if (sharedBackgroundExecutor == null) {
                        sharedBackgroundExecutor =
                            Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = sharedBackgroundExecutor
            }

            return DiffConfig(
                mainThreadExecutor,
                backgroundThreadExecutor!!,
                mDiffCallback
            )
        }

        companion object {
            private val executorLock = Any()
            private var sharedBackgroundExecutor: Executor? = null
        }
    }
}
