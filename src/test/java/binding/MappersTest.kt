/*
 * Inflates four generated data-binding layouts under Robolectric and checks that each binding
 * class maps its fields onto views of the inflated tree. bind inflates each layout without a
 * parent, so its root is the top of every parent chain. assertIn then walks up from each field's
 * view to that root. The settings layout also checks an included binding and the binding kept on
 * the root view.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.PremiumBinding
import app.databinding.SettingsBinding
import app.databinding2.VideoAdBinding
import fh.DialogMigrateBindingImpl
import free.game.paint.life.relax.by.number.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xh.LayoutGoogleLoginBinding

@RunWith(RobolectricTestRunner::class)
class MappersTest {
    /**
     * With a null parent and attachToRoot false, the result is the detached root of the layout, so
     * no parent chain goes past it.
     */
    private fun <T : ViewDataBinding> bind(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false)

    /**
     * Each view needs an id and must reach root by its parents. The chain starts at the view
     * itself, so root passes, and it ends at the first parent that is not a View.
     */
    private fun assertIn(root: View, vararg views: View) = views.forEach { v ->
        assertNotEquals(View.NO_ID, v.id)
        assertTrue(generateSequence<Any>(v) { (it as? View)?.parent }.any { it === root })
    }

    @Test
    fun eachMapperBindsItsLayouts() {
        val settings: SettingsBinding = bind(R.layout.fragment_main_settings)
        val premium = settings.settingsPremium as PremiumBinding
        assertSame(settings.scrollContainer, settings.root)
        assertIn(settings.root, premium.tvPremiumPrice, settings.itemCurrentVersion.tvValue, settings.layoutSettingAd,
            settings.layoutHighlightStyles.highlightStyle8.viewClickArea)
        // The same price view is reached through two binding fields and must be one instance.
        assertSame(premium.tvPremiumPrice, settings.layoutPremium.tvPrice)
        // The binding must be the one stored on its root view.
        assertSame(settings, DataBindingUtil.getBinding<SettingsBinding>(settings.root))

        val migrate: DialogMigrateBindingImpl = bind(R.layout.dialog_migrate)
        assertIn(migrate.root, migrate.ivFromApp, migrate.ivToApp, migrate.btnMigrate, migrate.btnClose)

        val login: LayoutGoogleLoginBinding = bind(R.layout.layout_google_login)
        assertTrue(login.root is ViewGroup)

        val ad: VideoAdBinding = bind(R.layout.activity_cross_ad)
        assertSame(ad.layoutRoot, ad.root)
        assertIn(ad.root, ad.videoView, ad.btnInstall, ad.ivClose, ad.tvCountDown)
    }
}
