/*
 * Checks, with Robolectric's shadow media player, that SoundPlayer.createPlayer returns a player
 * already playing a raw resource.
 */
package app.media

import com.jiakao.bjxf.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SoundPlayerTest {
    @Test fun aPlayerOfARawSoundStartsPlaying() {
        val app = RuntimeEnvironment.getApplication()
        // the shadow player knows a source only once told of it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.l丨}"), ShadowMediaPlayer.MediaInfo())
        // A null player fails the test, since a null isPlaying is not true.
        assertTrue(SoundPlayer.createPlayer(app, R.raw.l丨)?.isPlaying == true)
    }
}
