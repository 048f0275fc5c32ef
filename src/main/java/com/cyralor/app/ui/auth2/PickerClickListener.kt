/*
 * Opens one of four selection lists in an e4.c_2 built from layout_picker, or, for any other type,
 * tries to finish signup. The type given at construction picks the title, the item array and the
 * SelectionListener type. Each list's pick goes through SelectionListener, which stores the answer
 * in the view model under its AnswerKey. The last branch checks that the answer count has reached
 * the number of keys before it calls completeSignup.
 */
package com.cyralor.app.ui.auth2

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyralor.app.R
import common.loadStates

/**
 * type chooses the branch: 0 is states, 1 trail styles, 2 years, 3 vehicle makes, and any other
 * value is the submit check.
 */
class PickerClickListener(private val fragment: OnboardingFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> e4.c_2(fragment.requireContext()).apply {
                setContentView(R.layout.layout_picker)
                a()
                show()
                e4.c_2.b(this)
                show()

                // These ids come from layout_picker, so setContentView must run first; otherwise
                // the lookups return null and the !! throws.
                val recyclerView = findViewById<RecyclerView>(R.id.pickerList)!!
                val button = findViewById<AppCompatButton>(R.id.closeButton)!!

                findViewById<TextView>(R.id.pickerTitleText)!!.text = "Where do you wheel?"
                recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                recyclerView.isVerticalScrollBarEnabled = true
                recyclerView.isScrollbarFadingEnabled = false

                recyclerView.setHasFixedSize(true)
                // SelectionListener type 3 falls to its else branch, which casts each pick to
                // StateInfo, so loadStates must yield StateInfo items or a tap throws
                // ClassCastException.
                recyclerView.adapter = SelectionAdapter(loadStates(fragment.requireContext()), SelectionListener(fragment, this, 3))
                button.setOnClickListener(DialogDismissClickListener(this, 3))
            }
            1 -> e4.c_2(fragment.requireContext()).apply {
                setContentView(R.layout.layout_picker)
                a()
                show()
                e4.c_2.b(this)
                show()

                val recyclerView = findViewById<RecyclerView>(R.id.pickerList)!!
                val button = findViewById<AppCompatButton>(R.id.closeButton)!!

                findViewById<TextView>(R.id.pickerTitleText)!!.text = "Select Driving Style"
                recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                recyclerView.isVerticalScrollBarEnabled = true
                recyclerView.isScrollbarFadingEnabled = false

                recyclerView.setHasFixedSize(true)
                // Listener type 2 stores the chosen text as the driveStyle answer.
                recyclerView.adapter = SelectionAdapter(OnboardingFragment.TRAIL_STYLES.toTypedArray(), SelectionListener(fragment, this, 2))
                button.setOnClickListener(DialogDismissClickListener(this, 2))
            }
            2 -> e4.c_2(fragment.requireContext()).apply {
                setContentView(R.layout.layout_picker)
                a()
                show()
                e4.c_2.b(this)
                show()

                val recyclerView = findViewById<RecyclerView>(R.id.pickerList)!!
                val button = findViewById<AppCompatButton>(R.id.closeButton)!!

                findViewById<TextView>(R.id.pickerTitleText)!!.text = "Select Year"
                recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                recyclerView.isVerticalScrollBarEnabled = true
                recyclerView.isScrollbarFadingEnabled = false

                recyclerView.setHasFixedSize(true)

                // Years run newest first as strings: "2023" is at index 0 and "1900" at index 123,
                // 124 entries in all.
                val years = (1900..2023).sortedByDescending { it }.map { it.toString() }.toTypedArray()
                // Listener type 0 stores the chosen year under AnswerKey.driveTime.
                recyclerView.adapter = SelectionAdapter(years, SelectionListener(fragment, this, 0))
                // In that order "2014" sits at index 2023 - 2014 = 9, which is the value passed to
                // k0.
                recyclerView.k0(years.indexOf("2014"))
                button.setOnClickListener(DialogDismissClickListener(this, 0))
            }
            3 -> e4.c_2(fragment.requireContext()).apply {
                setContentView(R.layout.layout_picker)
                a()
                show()
                e4.c_2.b(this)
                show()

                val recyclerView = findViewById<RecyclerView>(R.id.pickerList)!!
                val button = findViewById<AppCompatButton>(R.id.closeButton)!!

                findViewById<TextView>(R.id.pickerTitleText)!!.text = "Select Vehicle Make"
                recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                recyclerView.isVerticalScrollBarEnabled = true
                recyclerView.isScrollbarFadingEnabled = false

                recyclerView.setHasFixedSize(true)
                // Listener type 1 stores the make under AnswerKey.vehicleMake.
                recyclerView.adapter = SelectionAdapter(OnboardingFragment.MAKES.toTypedArray(), SelectionListener(fragment, this, 1))
                button.setOnClickListener(DialogDismissClickListener(this, 1))
            }
            else -> if (fragment.viewModel.answers.size == AnswerKey.entries.size) {
                // The fragment's socialData is passed to completeSignup.
                fragment.viewModel.completeSignup(fragment.socialData)
            } else {
                Toast.makeText(fragment.requireContext(), "Please complete the questions to continue", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
