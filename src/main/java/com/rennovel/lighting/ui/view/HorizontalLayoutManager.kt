/*
 * Keeps a single horizontal scroll offset, offsetX, and rebuilds the views from it. Each layout
 * pass and each scroll detach every attached view into scrap, and then fill places only the items
 * whose cell overlaps the screen. maxOffset limits offsetX to the start of the last page, so
 * scrolling stops there.
 */
package com.rennovel.lighting.ui.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in pages of rows x columns cells that fill the RecyclerView, page after page
 * horizontally; items run left to right, then top to bottom within a page. The RecyclerView needs
 * a definite size.
 */
class HorizontalLayoutManager(private val rows: Int, private val columns: Int) : RecyclerView.LayoutManager() {

    private var offsetX = 0

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = true

    private val pageWidth get() = width - paddingLeft - paddingRight

    /**
     * The page count is itemCount divided by rows*columns, rounded up. With 2x3 cells and 7 items,
     * (7+5)/6 = 2 pages, so maxOffset is one pageWidth. With 0 items, maxOffset is 0.
     */
    private val maxOffset get() = maxOf(0, (itemCount + rows * columns - 1) / (rows * columns) - 1) * pageWidth

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Clamps again here because a smaller itemCount or width lowers maxOffset.
        offsetX = offsetX.coerceIn(0, maxOffset)
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = (offsetX + dx).coerceIn(0, maxOffset) - offsetX
        offsetX += consumed
        fill(recycler)
        // Views left in scrap were on screen before but were not placed again, so they go back to
        // the pool.
        recycler.scrapList.toList().forEach { removeAndRecycleView(it.itemView, recycler) }
        return consumed
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val cellWidth = pageWidth / columns
        val cellHeight = (height - paddingTop - paddingBottom) / rows
        if (cellWidth <= 0 || cellHeight <= 0) return
        val insets = Rect()
        for (position in 0 until itemCount) {
            val page = position / (rows * columns)
            val cell = position % (rows * columns)
            val left = paddingLeft + page * pageWidth + cell % columns * cellWidth - offsetX
            val top = paddingTop + cell / columns * cellHeight
            // Only cells that show on screen get a view
            if (left + cellWidth <= 0 || left >= width) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            calculateItemDecorationsForChild(view, insets)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(cellWidth - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cellHeight - insets.top - insets.bottom, View.MeasureSpec.EXACTLY)
            )
            // The insets lie outside the measured size, so the child plus its decorations fills
            // exactly one cell.
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight)
        }
    }
}
