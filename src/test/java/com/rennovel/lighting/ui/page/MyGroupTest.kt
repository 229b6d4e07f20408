/*
 * Tests for the group screen. Each test provisions lights, creates groups through the repository,
 * starts MainActivity, and reaches the screen either from the home group list or through a
 * navigation action with an index. Adding and removing members sends subscription messages that
 * the mesh API answers itself, so the member list changes later and until{} polls for it. The
 * screen's toggle writes a PDU addressed to the group, which is read from the linked light's
 * written field.
 */
package com.rennovel.lighting.ui.page

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.lighting.Light
import com.rennovel.lighting.MainActivity
import com.rennovel.lighting.R
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.GroupRepository
import com.rennovel.lighting.idle
import com.rennovel.lighting.meshRepository
import com.rennovel.lighting.singleton
import com.rennovel.lighting.until
import com.rennovel.lighting.ui.dialog.AddDeviceToGroupDialogFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 8: the group screen, reached from the home screen's group list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // tall enough to show every row
class MyGroupTest {
    /**
     * The !! fails when the position has no attached child; the h1500dp qualifier keeps every row
     * attached.
     */
    private fun RecyclerView.row(position: Int) = getChildAt(position)!!
    /**
     * mapNotNull skips rows without a name view, such as the row holding the add button.
     */
    private fun RecyclerView.names() = (0 until childCount).mapNotNull {
        row(it).findViewById<TextView>(R.id.tv_name)?.text?.toString()
    }

    @Test
    fun chosenLightsJoinTheGroupLeaveItAndAreSwitchedByItsAddress() {
        Light("C0:00:00:00:00:01", "SWIT-A").provision()
        // SWIT-B is provisioned last, so it holds the link and its written field carries the
        // outgoing PDUs.
        val proxy = Light("C0:00:00:00:00:02", "SWIT-B").apply { provision() }
        // idle lets the groups LiveData update before its value is read.
        singleton<GroupRepository>("groupRepositoryProvider").createNewGroup(); idle()
        // single() also asserts that exactly one group exists.
        val group = meshRepository.groups.value!!.single()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.fragments.first() as NavHostFragment
        // Taps the first group on the home screen and returns the group screen that navigation
        // shows.
        fun openGroup(): MyGroupFragment {
            (host.childFragmentManager.primaryNavigationFragment as MainFragment).binding.rvGroup
                .row(0).findViewById<View>(R.id.tv_group_name).performClick(); idle()
            return host.childFragmentManager.primaryNavigationFragment as MyGroupFragment
        }
        val screen = openGroup()
        val members = screen.requireView().findViewById<RecyclerView>(R.id.rv)
        val count = screen.requireView().findViewById<TextView>(R.id.tv_device_count)
        assertEquals(screen.getString(R.string.lights_number, 0), count.text)

        // The add button sits in the last row of the members list.
        members.row(members.childCount - 1).findViewById<View>(R.id.btn_add_to_group).performClick(); idle()
        // The dialog is found through the tag it was shown with on the screen's child fragment
        // manager.
        val dialog = screen.childFragmentManager.findFragmentByTag("AddDeviceToGroupDialogFragment") as AddDeviceToGroupDialogFragment
        val choices = dialog.requireDialog().findViewById<RecyclerView>(R.id.rv_device)
        assertEquals(listOf("A", "B"), choices.names())
        // Selects both lights and then applies the choice.
        choices.row(0).performClick(); choices.row(1).performClick(); idle()
        dialog.requireDialog().findViewById<View>(R.id.btn_apply).performClick()
        // Subscription answers reach the list asynchronously, so this waits for both names to
        // appear.
        until { members.names() == listOf("A", "B") }
        assertEquals(listOf("A", "B"), members.names())
        assertEquals(screen.getString(R.string.lights_number, 2), count.text)
        // A success toast follows once the lights have joined.
        assertEquals(screen.getString(R.string.operation_success), ShadowToast.getTextOfLatestToast())

        // Removes A. Only B remains, and the count drops to 1.
        members.row(0).findViewById<View>(R.id.ibtn_remove_device).performClick()
        until { members.names() == listOf("B") }
        assertEquals(listOf("B"), members.names())
        assertEquals(screen.getString(R.string.lights_number, 1), count.text)

        // The header toggle switches the whole group.
        screen.requireView().findViewById<View>(R.id.ib_toggle).performClick(); idle()
        val pdu = proxy.written!!
        // Bytes 3 and 4 form the big-endian destination, which must be the group's address rather
        // than a node's.
        assertEquals(group.address, (pdu[3].toInt() and 0xFF shl 8) or (pdu[4].toInt() and 0xFF))
        assertArrayEquals(byteArrayOf(0, 0, 100), pdu.copyOfRange(8, 11)) // find message: command, mode, intensity

        // opened again, the screen shows no earlier answer
        val toasts = ShadowToast.shownToastCount()
        // Goes back to home and opens the group again; the toast count must not change while the
        // screen reappears.
        screen.findNavController().navigateUp(); idle()
        openGroup()
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun deletingAnotherGroupKeepsTheGroupShown() {
        val light = Light("C0:00:00:00:00:01", "SWIT-A")
        val node = light.provision()
        // Creates four groups; the light is then subscribed only to the third.
        repeat(4) { singleton<GroupRepository>("groupRepositoryProvider").createNewGroup() }; idle()
        val third = meshRepository.groups.value!![2]
        singleton<DataRepository>("dataRepositoryProvider").createSubscriptionAddMeshPdu(third, node); idle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.fragments.first() as NavHostFragment
        // The action takes the group's index, so 2 opens the third group.
        host.navController.navigate(MainFragmentDirections.actionMainFragmentToMyGroupFragment(2)); idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as MyGroupFragment
        // Row 1 of the screen's group strip is the second group, not the one shown.
        val second = screen.requireView().findViewById<RecyclerView>(R.id.rv_group).row(1)
        second.findViewById<View>(R.id.tv_group_name).performLongClick()
        second.findViewById<View>(R.id.ib_delete_group).performClick(); idle()

        // Three groups remain in the repository.
        assertEquals(3, meshRepository.groups.value!!.size)
        // The title now uses position 2, the shown group's new place in the list.
        assertEquals(screen.getString(R.string.group_name, 2), screen.requireView().findViewById<TextView>(R.id.tv_name).text)
        val members = screen.requireView().findViewById<RecyclerView>(R.id.rv)
        until { members.names() == listOf("A") }
        assertEquals(listOf("A"), members.names())
        screen.requireView().findViewById<View>(R.id.ib_toggle).performClick(); idle()
        val pdu = light.written!!
        // The toggle still goes to the third group's original address.
        assertEquals(third.address, (pdu[3].toInt() and 0xFF shl 8) or (pdu[4].toInt() and 0xFF))
    }
}
