/*
 * Supplies the system AlarmManager, looked up from whichever Context the graph binds. The cast
 * fails if the lookup returns null.
 */
package norreto.soundboard.di.modules

import android.app.AlarmManager
import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class ContextServiceModule {
  @Provides
  internal fun provideAlarmManager(context: Context): AlarmManager {
    return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
  }
}
