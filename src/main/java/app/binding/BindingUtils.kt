/*
 * Uses reflection to pick the ViewBinding and BaseViewModel classes out of the generic type
 * arguments declared on an object's class chain. It then inflates the binding through its static
 * three-argument factory, and separately looks up a dimension resource by name. Both generic
 * lookups go through TypeArgumentResolver, which climbs superclasses until a match is found.
 */
package app.binding

import StringCrypto.StringDecoder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.solroto.base.vm.BaseViewModel
import kotlin.reflect.KClass

/**
 * ViewBinding 与 ViewModel 的反射提取工具。
 *
 * 根据对象类继承链上声明的泛型实参，找出其中的 ViewBinding 类与 BaseViewModel 类。
 */
object BindingUtils {

    /**
     * 通过反射调用泛型实参中 ViewBinding 类的静态工厂方法并实例化。
     */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> inflateBinding(
        activity: Any,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): B {
        // For a class extending Base<ActivityMainBinding, MainVM>, this yields
        // ActivityMainBinding. The first assignable argument wins.
        val vbClass = TypeArgumentResolver.resolveTypeArgument(activity.javaClass, ViewBinding::class.java)!!

        // The factory's name is hidden (it decodes to nothing here): the static method is found by its parameters.
        val params = arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        // If no declared method has exactly (LayoutInflater, ViewGroup, boolean) parameters, first
        // throws NoSuchElementException. If several methods match, declaration order decides.
        val inflateMethod = vbClass.declaredMethods.first { it.parameterTypes.contentEquals(params) }

        // A null receiver works only because the factory is static. The cast to B is unchecked, so
        // a mismatched B fails later at the caller.
        return inflateMethod.invoke(
            null,
            inflater,
            parent,
            attachToParent
        ) as B
    }

    /**
     * 从对象的泛型签名中解析 VM 的 KClass。
     */
    @Suppress("UNCHECKED_CAST")
    fun <VM : BaseViewModel> getViewModelClass(activity: Any): KClass<VM> {
        val vmClass = TypeArgumentResolver.resolveTypeArgument(activity.javaClass, BaseViewModel::class.java)!!
        return vmClass.kotlin as KClass<VM>
    }

    /**
     * 按资源名查找尺寸资源并返回其像素值；未找到时返回 0。
     */
    fun getDimensionPixelSize(context: Context): Int {
        val identifier = context.resources.getIdentifier(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // getIdentifier returns 0 when no resource matches, so this guard returns 0 instead of
        // asking Resources for a missing id.
        return if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
    }
}
