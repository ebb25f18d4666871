/*
 * Provides a home-screen widget whose tap opens VoiceCommand with the FROM_WIDGET extra set to
 * true. onUpdate rebuilds the click binding for every widget id the system passes, and the
 * companion's updateAppWidget does this for one id.
 */
package com.galnolor.vts

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

/**
 * Implementation of App Widget functionality.
 */
class XSWidget : AppWidgetProvider()
{

    override fun onUpdate(context: Context, appWidgetManager:
    AppWidgetManager, appWidgetIds: IntArray)
    {
        for (appWidgetId in appWidgetIds)
        {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    override fun onEnabled(context: Context)
    {
    }

    override fun onDisabled(context: Context)
    {
    }

    companion object
    {
        internal fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager,
                                     appWidgetId: Int)
        {
            val intent = Intent(context, VoiceCommand::class.java)
            intent.putExtra("FROM_WIDGET", true)
            // With request code 0 and FLAG_UPDATE_CURRENT, all widgets share one PendingIntent
            // identity, and each update keeps that one in place and refreshes its extras.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent
                .FLAG_UPDATE_CURRENT);
            val views = RemoteViews(context.packageName, R.layout.xswidget)
            views.setOnClickPendingIntent(R.id.widgetIcon, pendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
