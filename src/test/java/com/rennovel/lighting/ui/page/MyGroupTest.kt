package com.rennovel.lighting.ui.page

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.lighting.Light
import com.rennovel.lighting.MainActivity
import com.rennovel.lighting.R
import com.rennovel.lighting.data.repository.GroupRepository
import com.rennovel.lighting.idle
import com.rennovel.lighting.meshRepository
import com.rennovel.lighting.singleton
import com.rennovel.lighting.ui.dialog.AddDeviceToGroupDialogFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 8: the group screen, reached from the home screen's group list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // tall enough to show every row
class MyGroupTest {
    private fun RecyclerView.row(position: Int) = getChildAt(position)!!
    private fun RecyclerView.names() = (0 until childCount).mapNotNull {
        row(it).findViewById<TextView>(R.id.tv_name)?.text?.toString()
    }

    @Test
    fun chosenLightsJoinTheGroupLeaveItAndAreSwitchedByItsAddress() {
        Light("C0:00:00:00:00:01", "SWIT-A").provision()
        val proxy = Light("C0:00:00:00:00:02", "SWIT-B").apply { provision() }
        singleton<GroupRepository>("groupRepositoryProvider").createNewGroup(); idle()
        val group = meshRepository.groups.value!!.single()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.fragments.first() as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as MainFragment).binding.rvGroup
            .row(0).findViewById<View>(R.id.tv_group_name).performClick(); idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as MyGroupFragment
        val members = screen.requireView().findViewById<RecyclerView>(R.id.rv)
        val count = screen.requireView().findViewById<TextView>(R.id.tv_device_count)
        assertEquals(screen.getString(R.string.lights_number, 0), count.text)

        members.row(members.childCount - 1).findViewById<View>(R.id.btn_add_to_group).performClick(); idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("AddDeviceToGroupDialogFragment") as AddDeviceToGroupDialogFragment
        val choices = dialog.requireDialog().findViewById<RecyclerView>(R.id.rv_device)
        assertEquals(listOf("A", "B"), choices.names())
        choices.row(0).performClick(); choices.row(1).performClick(); idle()
        dialog.requireDialog().findViewById<View>(R.id.btn_apply).performClick(); idle()
        assertEquals(listOf("A", "B"), members.names())
        assertEquals(screen.getString(R.string.lights_number, 2), count.text)

        members.row(0).findViewById<View>(R.id.ibtn_remove_device).performClick(); idle()
        assertEquals(listOf("B"), members.names())
        assertEquals(screen.getString(R.string.lights_number, 1), count.text)

        screen.requireView().findViewById<View>(R.id.ib_toggle).performClick(); idle()
        val pdu = proxy.written!!
        assertEquals(group.address, (pdu[3].toInt() and 0xFF shl 8) or (pdu[4].toInt() and 0xFF))
        assertArrayEquals(byteArrayOf(0, 0, 100), pdu.copyOfRange(8, 11)) // find message: command, mode, intensity
    }
}
