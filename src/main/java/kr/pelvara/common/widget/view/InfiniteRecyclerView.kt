/*
 * Loads pages into a RecyclerView on demand. setUp stores three things: a first-page supplier, a
 * function that builds the next supplier from a page's last item, and a listener that receives
 * each page's items; it then starts paging. Each page is fetched in an IO coroutine and handled on
 * the main thread, where hasNext decides whether more may be requested and the supplier is
 * replaced for the next fetch. A scroll listener starts the next load once the list can no longer
 * scroll toward its end. The loading and pageable flags keep loads from overlapping and stop them
 * after the last page.
 */
package kr.pelvara.common.widget.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import paging.PageResult

/**
 * @name 무한 스크롤 recyclerView
 */
class InfiniteRecyclerView<D>(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    /**
     * True while a fetch is outstanding; the scroll listener checks it so it does not start a
     * second load.
     */
    private var loading: Boolean = false

    /**
     * Mirrors the last page's hasNext; while false, the scroll listener requests nothing.
     */
    private var pageable: Boolean = false

    /**
     * Rebuilt after every non-empty page, so the next fetch continues after the last loaded item.
     */
    private lateinit var supplier: suspend () -> PageResult<D>

    private lateinit var nextSupplierFunction: suspend (D) -> (suspend () -> PageResult<D>)

    private lateinit var onLoadDataListener: (List<D>) -> Unit

    /**
     * When true, the end to watch is the top (direction -1) instead of the bottom.
     */
    private var reverse: Boolean = false

    private var job: Job? = null

    /**
     * 페이지 시작
     */
    private fun startPaging() {
        // Paging stays off until the first page reports hasNext.
        setPageable(false)
        loading = false

        // Example: a page with 20 items and hasNext true sets pageable to true, rebuilds the
        // supplier from item 20, passes the 20 items to the listener and clears loading. An empty
        // page leaves the supplier unchanged, so a later load asks for the same page again.
        val onLoaded: suspend (PageResult<D>) -> Unit = { data ->
            val result = data.items
            withContext(Dispatchers.Main) {
                setPageable(data.hasNext)
                if (result.isNotEmpty()) {
                    supplier = withContext(Dispatchers.IO) {
                        nextSupplierFunction(result.last())
                    }
                }
                onLoadDataListener(result)

                loading = false

                withContext(Dispatchers.IO) {
                    delay(10)
                }
            }
        }

        job = CoroutineScope(Dispatchers.IO).launch {
            loading = true
            loadPage(onLoaded)
        }

        /** 스크롤 시 이벤트 리스너  */
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!pageable) return

                // Fires only when the list is at its end in the paging direction and no load is
                // running; loading is set before launching so that later scroll callbacks do not
                // start overlapping loads.
                if (!canScrollVertically(if (reverse) -1 else 1) && !loading) {
                    loading = true

                    job = CoroutineScope(Dispatchers.IO).launch {
                        loadPage(onLoaded)
                    }
                }
            }
        })
    }

    /**
     * 초기 페이지 및 다음 페이지 정보를 설정하다.
     * @param firstSupplier: 첫 페이지
     * @param nextSupplierFunction: 마지막 항목으로 다음 페이지 supplier 생성
     * @param onLoadDataListener: 페이지 로딩 시 작업
     */
    fun setUp(
        firstSupplier: suspend () -> PageResult<D>,
        nextSupplierFunction: suspend (D) -> (suspend () -> PageResult<D>),
        onLoadDataListener: (List<D>) -> Unit,
        reverse: Boolean = false
    ) {
        // Cancels a fetch still running from an earlier setup before the callbacks are replaced.
        job?.cancel()

        this.supplier = firstSupplier
        this.onLoadDataListener = onLoadDataListener
        this.nextSupplierFunction = nextSupplierFunction
        this.reverse = reverse

        startPaging()
    }

    /**
     * Cancellation is rethrown so a cancelled job stops. Any other failure only clears loading and
     * leaves pageable and the supplier unchanged, so while paging is on, the next scroll to the
     * end retries the same page.
     */
    private suspend fun loadPage(onLoaded: suspend (PageResult<D>) -> Unit) {
        val data = try {
            supplier()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { loading = false }
            return
        }
        onLoaded(data)
    }

    /**
     * 페이징 설정
     * @param pageable true면 페이징 설정
     */
    private fun setPageable(pageable: Boolean) {
        // Setting the same value does nothing; otherwise only the flag changes.
        if (this.pageable == pageable) {
            return
        }

        this.pageable = pageable
    }
}
