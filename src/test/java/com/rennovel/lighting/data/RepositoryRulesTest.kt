/*
 * Checks group membership, the stored MAC and nickname maps, and the language choice, using the
 * app's shared repositories and `Light` test doubles. The group test subscribes one node to a
 * group and checks the membership lookups in both directions. It also checks the order of
 * home-screen rows and the PDU a group send writes, then unsubscribes and checks both again. The
 * MAC test edits MAC and nickname entries, prunes them against the mesh nodes, and reads them back
 * through a new repository on the same storage. The language test saves each language through the
 * view model and rebuilds the repository to see which entry comes back checked.
 */
package com.rennovel.lighting.data

import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.rennovel.lighting.Light
import com.rennovel.lighting.R
import com.rennovel.lighting.app
import com.rennovel.lighting.data.prefs.SharedPreferenceStorage
import com.rennovel.lighting.data.repository.ConnectedMac
import com.rennovel.lighting.data.repository.ConnectedMacsRepository
import com.rennovel.lighting.data.repository.DataRepository
import com.rennovel.lighting.data.repository.GroupRepository
import com.rennovel.lighting.data.repository.LanguageRepository
import com.rennovel.lighting.idle
import com.rennovel.lighting.meshRepository
import com.rennovel.lighting.singleton
import com.rennovel.lighting.ui.state.SelectLanguageViewModel
import com.rennovel.lighting.util.MultiLanguageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Group membership, the stored MAC and nickname maps, and the language choice, on the app's own singletons. */
@RunWith(RobolectricTestRunner::class)
class RepositoryRulesTest {
    /**
     * A getter, so `singleton` is called on every access instead of once when the test instance is
     * built.
     */
    private val storage get() = singleton<SharedPreferenceStorage>("sharedPreferenceStorageProvider")

    @Test
    fun groupMembershipFollowsTheSubscriptionsAndGroupSendsCarryTheGroupNumber() {
        val groups = singleton<GroupRepository>("groupRepositoryProvider")
        val data = singleton<DataRepository>("dataRepositoryProvider")
        // Only `a` joins a group; the second light is kept as `proxy` because the group send is
        // read back from its `written` bytes.
        val a = Light("AA:00:00:00:00:01", "SWIT-L60-01").provision()
        val proxy = Light("AA:00:00:00:00:02", "SWIT-L60-02")
        val b = proxy.provision()
        repeat(3) { groups.createNewGroup() }; idle()
        // Destructuring a list into three names needs at least three elements, so this fails if
        // any of the three creations did not land.
        val (g1, g2, g3) = groups.getGroups().value!!
        data.createSubscriptionAddMeshPdu(g3, a); idle()

        // Group rows are shown as "G" plus the zero-based index plus one, and node rows by
        // nodeName; with index 2 this gives "G3".
        fun rows() = groups.getGroupNodes().map { (it.obj as? MyGroup)?.let { g -> "G${g.index + 1}" } ?: (it.obj as ProvisionedMeshNode).nodeName }
        // The 2 is the group's zero-based index, which the home screen shows as "G3".
        assertEquals(listOf(MyGroup(2, g3)), groups.findNodeBelongGroup(a)) // home shows "G3"
        assertEquals(listOf(a), groups.getNodesByGroup(g3))
        assertEquals(emptyList<Any>(), groups.getNodesByGroup(g1) + groups.findNodeBelongGroup(b))
        // With a subscription, the ungrouped light comes first and the grouped light is listed
        // after its group instead of among the nodes.
        assertEquals(listOf("SWIT-L60-02", "G1", "G2", "G3", "SWIT-L60-01"), rows())

        // Sent to the group address with opcode C0 + its number 3: checksum C3+0B+01 = CF
        data.sendGroupData(g3, BlackOutSendMessage(true))
        val pdu = proxy.written!!
        // Infix `and` and `shl` group left to right, so each byte is masked before the shift;
        // bytes C0 and 02 give 0xC002.
        assertEquals(0xC002, (pdu[3].toInt() and 0xFF shl 8) or (pdu[4].toInt() and 0xFF))
        assertEquals("C3 11 11 0B 01 00 00 00 00 00 CF", pdu.drop(5).joinToString(" ") { "%02X".format(it) })

        data.createSubscriptionDeleteMeshPdu(g3, a); idle()
        assertEquals(emptyList<Any>(), groups.findNodeBelongGroup(a) + groups.getNodesByGroup(g3))
        // With no subscriptions left, every node is listed before every group.
        assertEquals(listOf("SWIT-L60-01", "SWIT-L60-02", "G1", "G2", "G3"), rows())
    }

    @Test
    fun storedMacsKeepOnlyTheNetworksNodesAndSurviveARestart() {
        val macs = singleton<ConnectedMacsRepository>("connectedMacsRepositoryProvider")
        val light = Light("AA:00:00:00:00:03", "SWIT-L60-03")
        light.provision()
        macs.addMac(ConnectedMac("gone", "AA:00:00:00:00:09"))
        macs.addMac(ConnectedMac("left", "AA:00:00:00:00:08"))
        macs.removeMac("left")
        macs.addNickname(light.uuid.toString(), 3)
        macs.addNickname("gone", 4)
        macs.removeNickname("gone")
        // The light's entry is expected without any addMac call in this test, next to "gone"; only
        // "left" was removed.
        assertEquals(mapOf(light.uuid.toString() to light.mac, "gone" to "AA:00:00:00:00:09"), macs.macMap)

        // Pruning against the mesh nodes drops "gone", whose key is not a node uuid.
        macs.refreshMacMap(meshRepository.nodes.value)
        // A new repository on the same storage shows that the pruned map and the nicknames were
        // persisted.
        val restarted = ConnectedMacsRepository(storage)
        assertEquals(mapOf(light.uuid.toString() to light.mac), restarted.macMap)
        assertEquals(mapOf(light.uuid.toString() to 3), restarted.addNewLightMap)
    }

    @Test
    fun languageIsChosenFromTheSavedLocaleElseTheSystemOne() {
        val manager = singleton<MultiLanguageManager>("provideMultiLanguageManagerProvider")
        // Formats every language as id:isChecked, followed by the id of the selected one.
        fun state(repository: LanguageRepository) =
            repository.languageList.value!!.joinToString { "${it.id}:${it.isChecked}" } + " / " + repository.selectLanguage.value!!.id
        val repository = singleton<LanguageRepository>("languageRepositoryProvider")
        // Nothing has been saved yet, so this is the choice taken from the system locale.
        assertEquals("chinese:false, english:true / english", state(repository))

        // Index 0 is chinese, following the list order shown above.
        SelectLanguageViewModel(repository).selectLanguage(0)
        assertEquals("zh" to "ZH", storage.selectLanguage to storage.selectCountry)
        // Resources switch at once: group_name with 3 already formats in Chinese.
        assertEquals("分组 3", app.getString(R.string.group_name, 3))
        assertEquals("chinese:true, english:false / chinese", state(LanguageRepository(app, manager)))

        SelectLanguageViewModel(repository).selectLanguage(1)
        // English is saved with an empty country, not with "EN".
        assertEquals("en" to "", storage.selectLanguage to storage.selectCountry)
        assertEquals("chinese:false, english:true / english", state(LanguageRepository(app, manager)))
        // "fr" maps to a checked french entry, even though french is not in the list.
        assertEquals("french:true", Language.convertLocaleToLanguage("fr").let { "${it.id}:${it.isChecked}" })
    }
}
