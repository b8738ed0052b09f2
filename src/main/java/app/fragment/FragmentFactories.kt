package app.fragment

import androidx.fragment.app.Fragment

//默认工厂类
val defaultFactory: (String) -> Fragment = { fragmentClassName: String ->
    val fragClass = Class.forName(fragmentClassName)
    val constructor = fragClass.getConstructor()
    constructor.newInstance() as Fragment
}
