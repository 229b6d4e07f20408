/*
 * Drives AddNewLightActivity alongside MainActivity with `Light` doubles that advertise, accept
 * connections and expose their GATT links. Fixed looper advances through `later` stand in for the
 * scan and connect delays. The first test follows one light from the Bluetooth-off toast to the
 * scan row. Connecting it provisions it into the mesh network and clears the scan list, and the
 * home screen then shows it with its stored MAC after a new proxy link. The second test provisions
 * two lights in one visit and checks that each is handed on once and stored. The third destroys
 * the screen mid-scan and mid-connect and checks that nothing runs afterwards.
 */
package com.rennovel.lighting.ui.page

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.lighting.Light
import com.rennovel.lighting.MainActivity
import com.rennovel.lighting.R
import com.rennovel.lighting.data.repository.ConnectedMacsRepository
import com.rennovel.lighting.meshRepository
import com.rennovel.lighting.singleton
import com.rennovel.lighting.ui.state.SharedViewModel
import com.rennovel.lighting.util.getApplicationScopeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 7: adding a new light, from the scan to the hand-over to the home screen. */
@RunWith(RobolectricTestRunner::class)
class AddNewLightTest {
    /**
     * Advances the paused main looper's clock by ms, running every delayed task that falls due
     * within that window.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun scannedLightIsProvisionedStoredAndHandedOn() {
        // Bluetooth is off before the screen opens, so the screen's first toast is the hint to
        // switch it on.
        val bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter()).apply { setEnabled(false) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val light = Light("C0:11:22:33:44:55", "SWIT-Desk")
        light.advertise(0x1827)
        // Clears earlier toasts, so the check reads only the one the new screen shows.
        ShadowToast.reset()
        val screen = Robolectric.buildActivity(AddNewLightActivity::class.java).setup().get()
        assertEquals(screen.getString(R.string.tip_open_bluetooth), ShadowToast.getTextOfLatestToast())

        bluetooth.setEnabled(true)
        // 800 ms lets the scan report the advertising light before the list is read.
        screen.binding.btnScan.performClick(); later(800)
        // The list is found as the second child of the scan button's parent, so this depends on
        // the layout's child order.
        val list = (screen.binding.btnScan.parent as ViewGroup).getChildAt(1) as RecyclerView
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row shows the name without its "SWIT-" prefix.
        assertEquals("Desk", row.findViewById<TextView>(R.id.tv_name).text)
        assertEquals(light.mac, row.findViewById<TextView>(R.id.tv_device_count).text)

        row.findViewById<View>(R.id.btn_connect).performClick(); later(2000)
        light.acceptConnection(proxy = false) // then the screen identifies and provisions it
        // The provisioning link is kept so it can be compared with the link the home screen opens
        // later.
        val provisioningLink = light.gatt
        later(1000)
        // single() fails unless exactly one node was provisioned.
        val node = meshRepository.meshNetworkLiveData.meshNetwork.nodes.single()
        assertEquals(light.uuid.toString(), node.uuid)
        assertEquals("SWIT-Desk", node.nodeName)
        assertNotEquals(0, node.unicastAddress)
        // A provisioned light is removed from the scan list.
        assertEquals(0, list.adapter!!.itemCount)

        // A different GATT object shows that the link was opened anew after the hand-over.
        assertNotSame(provisioningLink, light.gatt) // handed on: the home screen links to it anew, as proxy
        light.acceptConnection(proxy = true)
        val home = (main.supportFragmentManager.fragments.first() as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainFragment
        val homeRow = home.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Desk", homeRow.findViewById<TextView>(R.id.tv_name).text)
        assertEquals(light.mac, homeRow.findViewById<TextView>(R.id.tv_address).text) // the MAC stored for its uuid
        // The connected sign becomes visible only after the proxy connection is accepted.
        assertEquals(View.VISIBLE, homeRow.findViewById<View>(R.id.iv_connected_sign).visibility)
    }

    @Test
    fun aSecondLightInTheSameVisitIsStoredAndHandedOnOnce() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val lights = listOf(Light("C0:11:22:33:44:55", "SWIT-Desk"), Light("C0:11:22:33:44:66", "SWIT-Lamp"))
        lights.forEach { it.advertise(0x1827) }
        val screen = Robolectric.buildActivity(AddNewLightActivity::class.java).setup().get(); later(100)
        val handedOn = mutableListOf<String>()
        // Records, in order, the name of every light pushed through needConnect.
        screen.getApplicationScopeViewModel(SharedViewModel::class.java).needConnect.observeForever { handedOn += it.name }
        val list = (screen.binding.btnScan.parent as ViewGroup).getChildAt(1) as RecyclerView
        lights.forEach { light ->
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_name).text == light.name.removePrefix("SWIT-") }
            row.findViewById<View>(R.id.btn_connect).performClick(); later(2000)
            light.acceptConnection(proxy = false); later(1000)
        }
        // Each light is handed on exactly once, in the order it was connected.
        assertEquals(listOf("SWIT-Desk", "SWIT-Lamp"), handedOn)
        val macs = singleton<ConnectedMacsRepository>("connectedMacsRepositoryProvider").macMap
        assertEquals(lights.associate { it.uuid.toString() to it.mac }, macs.toMap())
    }

    @Test
    fun leavingDropsAPendingScanRestartAndConnect() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val light = Light("C0:11:22:33:44:55", "SWIT-Desk")
        light.advertise(0x1827)
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        var visit = Robolectric.buildActivity(AddNewLightActivity::class.java).setup()
        visit.get().binding.btnScan.performClick()
        // The screen is destroyed right after starting a scan; 1000 ms later any delayed restart
        // would already have fired.
        visit.pause().stop().destroy(); later(1000)
        // No scan callback is left registered with the LE scanner.
        assertEquals(0, scanner.scanCallbacks.size)

        visit = Robolectric.buildActivity(AddNewLightActivity::class.java).setup(); later(100)
        val list = (visit.get().binding.btnScan.parent as ViewGroup).getChildAt(1) as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_connect).performClick()
        // Destroyed before the 2000 ms connect delay; 3000 ms later no GATT link to the device was
        // ever opened.
        visit.pause().stop().destroy(); later(3000)
        assertEquals(0, shadowOf(light.device).bluetoothGatts.size)
    }
}
