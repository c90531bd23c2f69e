package app.activities.coroutines

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date and time a comment is sent with: year/month/day, as the lists show dates, then the time. */
internal fun commentDateNow(): String = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date())
