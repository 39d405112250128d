/*
 * Binds each entry of the given History list to a row of the history item layout and, for every
 * row, compares its day with the entry just above to pick which of two separators it shows. The
 * adapter holds the caller's list itself, so it sees changes to that list once RecyclerView is
 * told to rebind. Each row's tap passes that row's own History to onItemClick.
 */
package com.dalviren.opencalculator.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalviren.opencalculator.databinding.HistoryItemBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rows of the history panel. A row that starts a new day shows the day's separator, the
 * others the thin same-day one; tapping a row hands it to onItemClick.
 */
class HistoryAdapter(
    private val history: List<History>,
    private val onItemClick: (History) -> Unit,
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: HistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Used only as a key to compare dates, never shown. The fixed pattern and Locale.US give equal
     * text for equal days whatever the device locale, and the default time zone decides where a
     * day ends: 23:59 and 00:01 of the next day give different keys.
     */
    private val day = SimpleDateFormat("yyyyMMdd", Locale.US)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = history.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = history[position]
        // The first row always opens a day. Each other row compares only with its neighbour above,
        // so a separator appears wherever the day changes between neighbours. A list in time order
        // therefore shows one separator per day.
        val isNewDay = position == 0 ||
            day.format(Date(history[position - 1].time)) != day.format(Date(item.time))
        with(holder.binding) {
            historyItemCalculation.text = item.calculation
            historyItemResult.text = item.result
            // The visible time uses the device locale's short date and time, unlike the fixed key
            // above.
            historyTime.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(item.time))
            // The two separators are set opposite each other, so exactly one of them is visible on
            // every row.
            historySeparator.visibility = if (isNewDay) View.VISIBLE else View.GONE
            historySameDateSeparator.visibility = if (isNewDay) View.GONE else View.VISIBLE
            // The listener is set again on every bind, replacing the one from the row's previous
            // item, so a recycled row reports the entry it now shows.
            root.setOnClickListener { onItemClick(item) }
        }
    }
}
