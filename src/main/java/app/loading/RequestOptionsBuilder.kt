package app.loading

import android.os.Bundle
import app.list.RecyclerPagingView

/**
 * Builds [RequestOptions] from the current paging state of [dataSource] and the given flags.
 *
 * @param dataSource view whose paging state is read
 * @param enabled  is loading enabled
 * @param ignoreErrors should errors be ignored
 * @param forceRefresh should data be refreshed
 * @param extras extras mapping
 * @return   object containing attributes of this request
 */
fun build(
    dataSource: RecyclerPagingView<*>,
    enabled: Boolean = false,
    ignoreErrors: Boolean = false,
    forceRefresh: Boolean = false,
    extras: Bundle = Bundle()
) = RequestOptions(
    maxAge = dataSource.pageIndex,
    limit = dataSource.spacing,
    offset = dataSource.columnCount,
    enabled = enabled,
    ignoreErrors = ignoreErrors,
    forceRefresh = forceRefresh,
    extras = extras

)
