/*
 * Robolectric tests that drive the home screen as a user would. Each test provisions lights with
 * Light and may create groups and subscriptions through the repository singletons. It then starts
 * MainActivity, takes MainFragment from the nav host, and reads the recycler rows after forcing a
 * layout pass. Sent messages are checked by splitting the last PDU a light was given (written)
 * into its destination and access bytes: a type byte, the source, the big-endian destination, then
 * the access payload. The main looper only moves when advance or idle runs, so scan delays and
 * posted list updates happen at those points.
 */
package com.rennovel.lighting.ui.page

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.R as MR
import com.rennovel.lighting.Light
import com.rennovel.lighting.MainActivity
import com.rennovel.lighting.R
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.GroupRepository
import com.rennovel.lighting.idle
import com.rennovel.lighting.meshRepository
import com.rennovel.lighting.singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home screen (MainFragment): its light rows and group list, as the user taps them. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Read again on every access, so it shows nodes and groups changed earlier in the test; the !!
     * throws if the repository holds no network yet.
     */
    private val network get() = meshRepository.meshNetworkLiveData.meshNetwork!!
    /**
     * Moves the paused main looper's clock forward and runs everything posted within that time.
     * The default of 300 ms lets posted list updates land; advance(1600) also passes the 1.5 s
     * scan delay.
     */
    private fun advance(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun home(): MainFragment {
        // setup() takes the activity through create, start and resume; the advance that follows
        // lets navigation attach its start destination before the lookup below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        advance()
        // Both casts fail if the first fragment is not the nav host or if the start destination is
        // not MainFragment.
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as MainFragment
    }

    /**
     * Robolectric does not lay views out by itself, so the decor view is measured and laid out at
     * 1080x1920 to make the RecyclerView bind its children. Only attached children are returned,
     * so rows below that height are missing.
     */
    private fun MainFragment.rows(): List<View> {
        advance()
        val root = requireActivity().window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return (0 until binding.rv.childCount).map { binding.rv.getChildAt(it) }
    }

    /**
     * Calls rows() only for its layout pass. The filter keeps children that have a group name,
     * which drops the add-group button.
     */
    private fun MainFragment.groupViews(): List<View> {
        rows()
        return (0 until binding.rvGroup.childCount).map { binding.rvGroup.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.tv_group_name) != null }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Idles after the click so the work it posts has run before anything is asserted.
     */
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }

    /** The access payload of a network PDU [00, src, dst, access] and its destination. */
    private val ByteArray.dst get() = (this[3].toInt() and 0xFF shl 8) or (this[4].toInt() and 0xFF)
    /**
     * drop(5) skips the type byte and the two 2-byte addresses. Bytes become unsigned ints so they
     * compare equal to lists built by vendor(). The destination (bytes 3 and 4) is read
     * big-endian.
     */
    private val ByteArray.access get() = drop(5).map { it.toInt() and 0xFF }

    /** A vendor message to the light's model: opcode C0, company 0x1111, then the 8 parameter bytes. */
    private fun vendor(vararg params: Int) = listOf(0xC0, 0x11, 0x11) + params.toList()

    /**
     * Lamp-2 belongs to both groups and is disconnected before the screen opens. It advertises the
     * proxy service, so the scan finds it, links it and moves it to the top of the list.
     */
    @Test
    fun listsTheLightsAndGroupsAndConnectsAScannedKnownLight() {
        // two lights, the second in groups 1 and 2 and, out of reach at first, found by the scan
        Light("00:11:22:33:44:01", "SWIT-Lamp-1").provision()
        val b = Light("00:11:22:33:44:02", "SWIT-Lamp-2")
        // The returned node is kept so it can be subscribed to the groups.
        val node = b.provision()
        // Creates two groups, listed as Group 1 and Group 2.
        repeat(2) { singleton<GroupRepository>("groupRepositoryProvider").createNewGroup() }
        // answerAsLight in MeshManagerApi handles each subscription: it adds the group address to
        // the node's model and marks the network changed, so the node is in both groups before the
        // screen opens.
        network.groups.forEach { singleton<DataRepository>("dataRepositoryProvider").createSubscriptionAddMeshPdu(it, node) }
        // Lamp-2 was provisioned last and so holds the link; dropping it leaves no light linked
        // when the screen opens, as checked below.
        b.disconnect()
        b.advertise(0x1828)
        val home = home()
        var rows = home.rows()
        // Names are shown without the "SWIT-" prefix, in provisioning order while nothing is
        // linked.
        assertEquals(listOf("Lamp-1", "Lamp-2"), rows.map { it.text(R.id.tv_name) })
        assertEquals(listOf("00:11:22:33:44:01", "00:11:22:33:44:02"), rows.map { it.text(R.id.tv_address) })
        // A light in no group keeps the label's space (INVISIBLE) rather than collapsing it.
        assertEquals(View.INVISIBLE, rows[0].findViewById<View>(R.id.tv_group).visibility)
        // A light in both groups shows a single label, "G2".
        assertEquals("G2", rows[1].text(R.id.tv_group))
        // Each entry reads "Group N (count)", where count is the number of subscribed lights.
        assertEquals(listOf("Group 1 (1)", "Group 2 (1)"), home.groupViews().map { it.text(R.id.tv_device_count) })
        assertTrue(rows.none { it.findViewById<View>(R.id.iv_connected_sign).visibility == View.VISIBLE })

        advance(1600) // the scan starts 1.5 s after the screen
        // Accepting as a proxy makes Lamp-2 the linked light.
        b.acceptConnection(proxy = true)
        rows = home.rows()
        // The linked light is moved to the top of the list.
        assertEquals(listOf("Lamp-2", "Lamp-1"), rows.map { it.text(R.id.tv_name) })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.iv_connected_sign).visibility })
    }

    /**
     * Lamp-1 is provisioned last, so it stays linked and is listed first. Its toggle sends vendor
     * messages to its unicast address while the link holds. After the link drops, a tap sends
     * nothing and shows a snackbar instead.
     */
    @Test
    fun marksTheLinkedLightAndSwitchesItOnlyWhenConnected() {
        Light("00:11:22:33:44:02", "SWIT-Lamp-2").provision()
        val light = Light("00:11:22:33:44:01", "SWIT-Lamp-1")
        val node = light.provision()
        val home = home()
        // Pairs each row's name with the visibility of its connected sign, read after a fresh
        // layout.
        fun marks() = home.rows().map { it.text(R.id.tv_name) to it.findViewById<View>(R.id.iv_connected_sign).visibility }
        assertEquals(listOf("Lamp-1" to View.VISIBLE, "Lamp-2" to View.GONE), marks())
        // back from another screen, the light linked now is marked (none once the link dropped meanwhile)
        fun away(meanwhile: () -> Unit = {}) = home.findNavController().run {
            // Going to settings and popping back makes the home screen evaluate the marks again on
            // return; meanwhile runs while settings is shown.
            navigate(R.id.action_mainFragment_to_settingFragment); advance(); meanwhile(); popBackStack(); advance()
        }
        away()
        assertEquals(listOf("Lamp-1" to View.VISIBLE, "Lamp-2" to View.GONE), marks())

        fun icon() = shadowOf(home.rows()[0].findViewById<ImageButton>(R.id.ib_toggle).drawable).createdFromResId
        // The first tap switches the light on. The message carries 100 as its third parameter.
        home.rows()[0].click(R.id.ib_toggle)
        assertEquals(node.unicastAddress, light.written!!.dst)
        assertEquals(vendor(0x00, 0, 100, 0, 0, 0, 0, 0x24), light.written!!.access)
        assertEquals(R.drawable.ic_light_on, icon())
        home.rows()[0].click(R.id.ib_toggle)
        // The second tap sends the same message with 0 in place of 100 and a different last byte.
        assertEquals(vendor(0x00, 0, 0, 0, 0, 0, 0, 0xC0), light.written!!.access)
        assertEquals(R.drawable.ic_light_off, icon())

        // The link drops while another screen is shown, so both marks are gone after returning.
        away { light.disconnect() }
        assertEquals(listOf(View.GONE, View.GONE), marks().map { it.second })
        val before = light.written
        home.rows()[0].click(R.id.ib_toggle)
        // A reference check: the same array still sits in written, so the tap sent nothing.
        assertTrue(before === light.written)
        // The snackbar's text view is found through the Material library's own id.
        val snackbar = home.requireActivity().findViewById<TextView>(MR.id.snackbar_text)
        assertEquals(home.getString(R.string.disconnected_network_rationale), snackbar.text.toString())
    }

    /**
     * The rename dialog splits the name into a fixed prefix and an editable number. Only the
     * number is typed; the node's stored name and the light itself both get the new value.
     */
    @Test
    fun renamesALightWithTheTypedNumber() {
        val light = Light("00:11:22:33:44:01", "SWIT-Lamp-1")
        light.provision()
        val home = home()
        home.rows()[0].click(R.id.btn_edit)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("SWIT-Lamp-", dialog.findViewById<TextView>(R.id.tv_prefix_name).text.toString())
        val number = dialog.findViewById<EditText>(R.id.et_device_name)
        assertEquals("1", number.text.toString())

        // Blank input is refused. A toast is shown, the dialog stays open, the node name is
        // unchanged and no PDU is written.
        number.setText(" ")
        val before = light.written
        dialog.findViewById<View>(R.id.btn_edit).performClick(); idle()
        assertEquals("Please enter the number", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals("SWIT-Lamp-1", network.nodes[0].nodeName)
        assertTrue(before === light.written)

        // A valid number closes the dialog and renames the node to "SWIT-Lamp-7", and the row
        // shows "Lamp-7".
        number.setText("7")
        dialog.findViewById<View>(R.id.btn_edit).performClick(); idle()
        assertFalse(dialog.isShowing)
        assertEquals("SWIT-Lamp-7", network.nodes[0].nodeName)
        assertEquals("Lamp-7", home.rows()[0].text(R.id.tv_name))
        // The vendor message 0x0A carries the character code of the typed '7'.
        assertEquals(vendor(0x0A, '7'.code, 0, 0, 0, 0, 0, 0x01), light.written!!.access)
    }

    /**
     * The reset is sent through whichever light is linked when the user confirms, even if the link
     * changed while the dialog was open. It is addressed to the node being deleted.
     */
    @Test
    fun deletesALightAfterConfirming() {
        val first = Light("00:11:22:33:44:01", "SWIT-Lamp-1")
        first.provision()
        val light = Light("00:11:22:33:44:02", "SWIT-Lamp-2")
        val node = light.provision()
        val home = home()
        home.rows().first { it.text(R.id.tv_name) == "Lamp-2" }.click(R.id.btn_delete)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.tip_delete_device), dialog.findViewById<TextView>(R.id.textView2).text.toString())
        // While the dialog is open the link moves to Lamp-1, which goes to the top of the list
        light.disconnect(); first.advertise(0x1828); advance(1600); first.acceptConnection(proxy = true)
        // The link now belongs to Lamp-1, which moves to the top of the list.
        assertEquals(listOf("Lamp-1", "Lamp-2"), home.rows().map { it.text(R.id.tv_name) })
        dialog.findViewById<View>(R.id.btn_delete).performClick(); idle()
        // The PDU goes out through Lamp-1's link but is addressed to Lamp-2's unicast address.
        // answerAsLight deletes that node on ConfigNodeReset and gives no answer.
        assertEquals(node.unicastAddress, first.written!!.dst)
        assertEquals(listOf(0x80, 0x49), first.written!!.access) // Config Node Reset
        // Only Lamp-1 is left in the network and in the list.
        assertEquals(listOf("SWIT-Lamp-1"), network.nodes.map { it.nodeName })
        assertEquals(listOf("Lamp-1"), home.rows().map { it.text(R.id.tv_name) })
    }

    /**
     * Groups are added from a button inside the group list and deleted after a long press. A group
     * that still has a subscribed light cannot be deleted, and tapping a group opens its screen.
     */
    @Test
    fun addsOpensAndDeletesGroups() {
        val node = Light("00:11:22:33:44:01", "SWIT-Lamp-1").provision()
        repeat(2) { singleton<GroupRepository>("groupRepositoryProvider").createNewGroup() }
        // Subscribes the light to the second group only, so its label reads "G2".
        singleton<DataRepository>("dataRepositoryProvider").createSubscriptionAddMeshPdu(network.groups[1], node)
        val home = home()
        assertEquals("G2", home.rows()[0].text(R.id.tv_group))
        // The add-group button is itself a child of rvGroup.
        home.binding.rvGroup.findViewById<View>(R.id.btn_add_group).performClick(); idle()
        // The new group becomes Group 3 with no lights.
        assertEquals(listOf("Group 1 (0)", "Group 2 (1)", "Group 3 (0)"), home.groupViews().map { it.text(R.id.tv_device_count) })

        // The long press reveals the delete button; it must be visible before it can be clicked.
        fun delete(group: View) {
            group.findViewById<View>(R.id.tv_group_name).performLongClick()
            assertEquals(View.VISIBLE, group.findViewById<View>(R.id.ib_delete_group).visibility)
            group.click(R.id.ib_delete_group)
        }
        // Deletes Group 3 first and then Group 1, leaving only the group the light belongs to.
        delete(home.groupViews()[2])
        delete(home.groupViews()[0])
        // The remaining group is labelled "G1": the label follows its place in the list, not its
        // original number.
        assertEquals(listOf("G1"), home.groupViews().map { it.text(R.id.tv_group_name) })
        assertEquals("G1", home.rows()[0].text(R.id.tv_group)) // the light's group is now the first
        // This group still has a subscribed light, so deleting it is refused with a toast and the
        // group stays in the network.
        delete(home.groupViews()[0])
        assertEquals(home.getString(R.string.error_group_unsubscribe_to_delete), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("G1"), home.groupViews().map { it.text(R.id.tv_group_name) })
        assertEquals(1, network.groups.size)

        // Tapping a group's name opens the group screen for it.
        home.groupViews()[0].click(R.id.tv_group_name)
        assertEquals(R.id.myGroupFragment, home.findNavController().currentDestination!!.id)
        // swipe_layout holds the group screen's header, with its name and light count.
        val group = home.requireActivity().findViewById<View>(R.id.swipe_layout)
        assertEquals("Group 1", group.text(R.id.tv_name))
        assertEquals("1 lights", group.text(R.id.tv_device_count))
    }
}
