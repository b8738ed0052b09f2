/*
 * Finds the class that a subclass passes as a generic argument to its superclass. findTypeArgument
 * inspects one class's direct generic superclass, and resolveTypeArgument repeats that check up
 * the inheritance chain until it gets a match.
 */
package app.binding

import java.lang.reflect.ParameterizedType

/**
 * 泛型类型参数解析器——从超类签名中提取泛型实参。
 */
object TypeArgumentResolver {
    /**
     * 在指定类的直接泛型超类中查找第一个可赋值给 [baseClass] 的类型实参；未找到时返回 `null`。
     */
    fun findTypeArgument(clazz: Class<*>, baseClass: Class<*>): Class<*>? {
        val genericSuperclass = clazz.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            for (type in genericSuperclass.actualTypeArguments) {
                // Arguments are checked in declaration order. Type variables and wildcards match
                // neither branch and are skipped.
                if (type is Class<*> && baseClass.isAssignableFrom(type)) return type
                if (type is ParameterizedType) {
                    val rawType = type.rawType
                    // For an argument like Foo<Bar>, the raw Foo is what gets tested and returned.
                    if (rawType is Class<*> && baseClass.isAssignableFrom(rawType)) return rawType
                }
            }
        }
        return null
    }

    /**
     * 逐级上溯类继承链，解析第一个匹配的泛型实参。
     *
     * @param clazz 起始类（通常是 `this.javaClass`）
     * @param baseClass 目标基类（如 `BaseViewModel`）
     * @return 匹配到的泛型实参类；继承链上没有匹配时抛出 [NullPointerException]
     */
    fun resolveTypeArgument(clazz: Class<*>, baseClass: Class<*>): Class<*>? {
        var currentClass: Class<*> = clazz
        var result: Class<*>? = null

        while (result == null) {
            result = findTypeArgument(currentClass, baseClass)

            // Object's superclass is null, so if nothing matches, this cast throws once the chain
            // runs out. The loop therefore never returns null.
            currentClass = currentClass.superclass as Class<*>
        }

        return result
    }

}
