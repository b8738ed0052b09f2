/*
 * Builds a PageState from both arguments and posts it with postValue, so it can be called from any
 * thread.
 */
package app.list

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<PageState>.update(nextPageIndex: Int, showLoadMore: Boolean) {
    postValue(
        PageState(
            nextPageIndex = nextPageIndex,
            showLoadMore = showLoadMore,
        ),
    )
}
