/*
 * Counts the distinct dates from Utils.nowDate on which increaseAppOpenedCounter ran, keeps the
 * count in Preferences, and uses it to decide whether to show a review popup.
 */
package com.norvilio.pe.wong.core.manager

import android.content.Context
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.utils.Utils

class ReviewsManager {
    companion object {
        private const val DAYS_TO_ASK_FOR_REVIEW = 2
        fun shouldIShowThePoppup(context: Context): Boolean {
            return Preferences(context).daysAppOpened >= DAYS_TO_ASK_FOR_REVIEW
        }

        fun increaseAppOpenedCounter(context: Context) {
            val todayDate = Utils.nowDate
            // Repeat calls on the same date add nothing, while calls on two different dates reach
            // 2, which makes shouldIShowThePoppup return true.
            if (Preferences(context).lastOpenedDate != todayDate) {
                Preferences(context).daysAppOpened += 1
            }
            Preferences(context).lastOpenedDate = todayDate
        }

        fun resetCounter(context: Context) {
            Preferences(context).lastOpenedDate = ""
            Preferences(context).daysAppOpened = 0
        }
    }
}
