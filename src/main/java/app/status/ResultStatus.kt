/*
 * Derives a status code from a shown or hidden flag: implementers supply isShown() and inherit
 * status as VALUE_SHOWN or VALUE_HIDDEN.
 */
package app.status

/**
 * 展示状态接口
 */
interface ResultStatus : StatusProvider {
    
    /**
     * 是否展示
     */
    fun isShown(): Boolean
    
    companion object {
        /**
         * 正在展示
         */
        const val VALUE_SHOWN = -99
        
        /**
         * 不展示
         */
        const val VALUE_HIDDEN = -100
    }
    
    /**
     * 根据展示状态返回对应的状态码
     */
    override val status: Int
        get() = if (isShown()) VALUE_SHOWN else VALUE_HIDDEN
}
