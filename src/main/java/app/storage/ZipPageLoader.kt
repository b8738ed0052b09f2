/*
 * Reads a named text entry from a ZIP that is copied from the app assets into the cache directory,
 * splits the text into 500-character pieces, and serves those pieces in pages as Labels. The
 * pieces are kept in pages after the first load that yields text, and later calls only slice that
 * list by the presenter's current page and page size.
 */
package app.storage

import android.util.Log
import app.loading.PagedPresenter
import app.navigation.AppNavigator
import app.pager.Label
import app.pager.TabSpec
import StringCrypto.StringDecoder
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 功能：从资产 ZIP 读取文本 缓存校验 页面切片与分页读取
class ZipPageLoader {
    /**
     * Filled once and reused; later calls do not read the ZIP again, whatever entry name they
     * pass.
     */
    private val pages = mutableListOf<String>()

    // 读取 ZIP 条目文本 缓存文件缺失或损坏时从资产重新拷贝
    private fun readEntry(name: String): String {
        val app = AppNavigator.application
        val file = File(app.getCacheDir(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The asset is copied again when the cached copy is missing or cannot be opened as a ZIP.
        if (!file.exists() || !isValidZip(file)) {
            file.outputStream().use { out ->
                app.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf())).use { it.copyTo(out) }
            }
        }
        ZipFile(file).use { zip ->
            for (entry in zip.entries()) {
                if (entry.name == StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name) {
                    return zip.getInputStream(entry).readBytes().toString(Charsets.UTF_8)
                }
            }
        }
        // No matching entry gives empty text, so pages stays empty and the next call tries again.
        return ""
    }

    // 按固定长度切分文本 最后一段可能较短
    private fun splitPages(text: String, step: Int): List<String> {
        val result = mutableListOf<String>()
        var idx = 0
        val n = text.length
        // For example, 1200 characters with step 500 give pieces 0–500, 500–1000 and 1000–1200.
        while (idx < n) {
            val end = kotlin.math.min(n, idx + step)
            result.add(text.substring(idx, end))
            idx = idx + step
        }
        return result
    }

    // 返回页签列表
    fun emptyPages(): List<TabSpec> = listOf(*arrayOf<TabSpec>())

    // 分页读取条目文本 首次调用时加载并切片
    suspend fun loadPage(entryName: String, paging: PagedPresenter): List<Label> {
        // 初始化分页缓存
        if (pages.isEmpty()) {
            val text = withContext(Dispatchers.IO) { readEntry(entryName) }
            val step = 500
            pages.addAll(splitPages(text, step))
        }
        val currentPage = paging.currentPage()
        val pageSize = paging.pageSize()
        // Pages are numbered from 1, so page 2 with page size 3 gives start 3 and end min(6,
        // pages.size).
        val start = (currentPage - 1) * pageSize
        val end = kotlin.math.min(start + pageSize, pages.size)
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentPage + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageSize + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + start + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + end)
        if (start > pages.size - 1) return emptyList()
        // 从缓存中截取页面对应内容
        return pages.subList(start, end).map { Label(it) }
    }

    // 校验缓存的 zip 能否打开
    private fun isValidZip(f: File): Boolean {
        // Any failure while opening counts as invalid.
        return try { ZipFile(f).use { true } } catch (_: Throwable) { false }
    }
}
