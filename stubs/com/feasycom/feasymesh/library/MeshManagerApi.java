// Stand-in for the Feasycom Bluetooth mesh library (not served). MeshManagerApi keeps the mesh network
// in a JSON file of the app's files folder, encodes messages into plain (unencrypted) proxy PDUs that
// it hands to the registered callbacks for sending, decodes what comes back (handleNotifications),
// and plays the lights' side of the protocol itself, computed from what it sends. PDUs:
//   provisioning [0x03, type, ...]: 0x00 invite [attention s], 0x01 capabilities [element count],
//     0x07 data [unicast address, big-endian], 0x08 complete, 0x09 failed [error code]
//   network [0x00, src (2 bytes), dst (2 bytes, big-endian), access payload (MeshMessage.accessPdu)]
package com.feasycom.feasymesh.library;

import android.content.Context;

import com.feasycom.feasymesh.library.models.VendorModel;
import com.feasycom.feasymesh.library.provisionerstates.ProvisioningCapabilities;
import com.feasycom.feasymesh.library.provisionerstates.ProvisioningState;
import com.feasycom.feasymesh.library.provisionerstates.UnprovisionedMeshNode;
import com.feasycom.feasymesh.library.transport.ConfigModelSubscriptionAdd;
import com.feasycom.feasymesh.library.transport.ConfigModelSubscriptionMessage;
import com.feasycom.feasymesh.library.transport.ConfigModelSubscriptionStatus;
import com.feasycom.feasymesh.library.transport.ConfigNodeReset;
import com.feasycom.feasymesh.library.transport.Element;
import com.feasycom.feasymesh.library.transport.MeshMessage;
import com.feasycom.feasymesh.library.transport.MeshModel;
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MeshManagerApi {
    /** Vendor model of the lights: company identifier 0x1111, model number 0x1111. */
    private static final int LIGHT_MODEL_ID = 0x11111111;

    private final File file;
    private final MeshNetwork network;
    private MeshManagerCallbacks callbacks;
    private UnprovisionedMeshNode unprovisioned;

    /** Loads the saved network, or creates and saves a new one. */
    public MeshManagerApi(Context context) {
        file = new File(context.getFilesDir(), "mesh_network.json");
        MeshNetwork loaded = null;
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                loaded = MeshNetwork.GSON.fromJson(reader, MeshNetwork.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        network = loaded != null ? loaded : new MeshNetwork(UUID.randomUUID().toString());
        network.setOnChange(this::onNetworkChanged);
        if (loaded == null) save();
    }

    /** Registers the callbacks and tells them the network. */
    public void setMeshManagerCallbacks(MeshManagerCallbacks callbacks) {
        this.callbacks = callbacks;
        callbacks.onNetworkUpdated(network);
    }

    public MeshNetwork getMeshNetwork() { return network; }

    /** Sends a provisioning invite to the linked light; one not yet in the network answers with its capabilities. */
    public void identifyNode(UUID deviceUuid) {
        unprovisioned = new UnprovisionedMeshNode(deviceUuid);
        callbacks.onProvisioningStateChanged(unprovisioned, ProvisioningState.PROVISIONING_INVITE);
        boolean joined = network.getNodes().stream().anyMatch(n -> n.getUuid().equals(deviceUuid.toString()));
        if (callbacks.onMeshPduCreated(new byte[]{0x03, 0x00, 5}) && !joined) {
            handleNotifications(new byte[]{0x03, 0x01, 1}); // the light: one element
        }
    }

    /** Gives the light the address assigned by MeshNetwork.assignUnicastAddress; it answers "complete". */
    public void startProvisioning(UnprovisionedMeshNode node) {
        unprovisioned = node;
        int address = network.getUnicastAddress();
        if (address == 0 || !callbacks.onMeshPduCreated(new byte[]{0x03, 0x07, (byte) (address >> 8), (byte) address})) {
            callbacks.onProvisioningStateChanged(node, ProvisioningState.PROVISIONING_FAILED);
            return;
        }
        callbacks.onProvisioningStateChanged(node, ProvisioningState.PROVISIONING_DATA_SENT);
        handleNotifications(new byte[]{0x03, 0x08}); // the light: complete
    }

    /** Sends the message to [dst] (a node's or a group's address); a light that it reaches answers. */
    public void createMeshPdu(int dst, MeshMessage message) {
        int src = network.getSelectedProvisioner().getProvisionerAddress();
        if (callbacks.onMeshPduCreated(networkPdu(src, dst, message.accessPdu()))) {
            byte[] answer = answerAsLight(dst, message);
            if (answer != null) handleNotifications(networkPdu(dst, src, answer));
        }
    }

    /** Decodes a PDU that a light sent. */
    public void handleNotifications(byte[] pdu) {
        ByteBuffer in = ByteBuffer.wrap(pdu);
        int type = in.get();
        if (type == 0x00) {
            int src = in.getShort() & 0xFFFF;
            in.getShort(); // dst
            MeshMessage message = MeshMessage.parse(in);
            if (message != null) callbacks.onMeshMessageReceived(src, message);
        } else if (type == 0x03 && unprovisioned != null) {
            int kind = in.get();
            if (kind == 0x01) {
                unprovisioned.setProvisioningCapabilities(new ProvisioningCapabilities(in.get()));
                callbacks.onProvisioningStateChanged(unprovisioned, ProvisioningState.PROVISIONING_CAPABILITIES);
            } else if (kind == 0x08) {
                addNode(unprovisioned);
                callbacks.onProvisioningStateChanged(unprovisioned, ProvisioningState.PROVISIONING_COMPLETE);
            } else if (kind == 0x09) {
                callbacks.onProvisioningStateChanged(unprovisioned, ProvisioningState.PROVISIONING_FAILED);
            }
        }
    }

    /** The provisioned light: its elements from the assigned address on, the first one carrying the vendor model. */
    private void addNode(UnprovisionedMeshNode node) {
        int address = network.getUnicastAddress();
        int count = node.getProvisioningCapabilities() != null ? node.getProvisioningCapabilities().getNumberOfElements() : 1;
        Map<Integer, Element> elements = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            Map<Integer, MeshModel> models = new LinkedHashMap<>();
            if (i == 0) models.put(LIGHT_MODEL_ID, new VendorModel(LIGHT_MODEL_ID));
            elements.put(address + i, new Element(address + i, models));
        }
        network.assignUnicastAddress(0);
        network.addNode(new ProvisionedMeshNode(node.getDeviceUuid().toString(), network.getMeshUUID(), node.getNodeName(), address, elements));
    }

    /** What the light at [dst] does with the message, and its answer (null: none). */
    private byte[] answerAsLight(int dst, MeshMessage message) {
        ProvisionedMeshNode node = network.getNode(dst);
        if (node == null) return null;
        if (message instanceof ConfigNodeReset) {
            network.deleteNode(node);
            return null;
        }
        if (!(message instanceof ConfigModelSubscriptionMessage)) return null;
        ConfigModelSubscriptionMessage m = (ConfigModelSubscriptionMessage) message;
        Element element = node.getElements().get(m.getElementAddress());
        MeshModel model = element != null ? element.getMeshModels().get(m.getModelId()) : null;
        if (model != null) {
            List<Integer> addresses = model.getSubscribedAddresses();
            addresses.removeAll(Collections.singleton(m.getSubscriptionAddress()));
            if (m instanceof ConfigModelSubscriptionAdd) addresses.add(m.getSubscriptionAddress());
            network.changed();
        }
        int status = element == null ? 0x01 : model == null ? 0x02 : 0x00; // invalid address / invalid model / success
        return new ConfigModelSubscriptionStatus(status, m.getElementAddress(), m.getSubscriptionAddress(), m.getModelId()).accessPdu();
    }

    private static byte[] networkPdu(int src, int dst, byte[] access) {
        return ByteBuffer.allocate(5 + access.length).put((byte) 0).putShort((short) src).putShort((short) dst).put(access).array();
    }

    private void onNetworkChanged() {
        save();
        if (callbacks != null) callbacks.onNetworkUpdated(network);
    }

    private void save() {
        try (Writer writer = new FileWriter(file)) {
            MeshNetwork.GSON.toJson(network, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
