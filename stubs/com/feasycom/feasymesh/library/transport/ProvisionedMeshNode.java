// Stand-in for the Feasycom Bluetooth mesh library (not served): a provisioned light, its elements
// keyed by element address (the first one is the node's unicast address).
package com.feasycom.feasymesh.library.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.feasycom.feasymesh.library.MeshNetwork;

import java.util.Map;

public class ProvisionedMeshNode implements Parcelable {
    private final String uuid;
    private final String meshUuid;
    private String nodeName;
    private final int unicastAddress;
    private final Map<Integer, Element> elements;

    public ProvisionedMeshNode(String uuid, String meshUuid, String nodeName, int unicastAddress, Map<Integer, Element> elements) {
        this.uuid = uuid;
        this.meshUuid = meshUuid;
        this.nodeName = nodeName;
        this.unicastAddress = unicastAddress;
        this.elements = elements;
    }

    /** The device UUID the light had while unprovisioned. */
    public String getUuid() { return uuid; }

    /** The UUID of the mesh network the node belongs to. */
    public String getMeshUuid() { return meshUuid; }

    public String getNodeName() { return nodeName; }

    public void setNodeName(String nodeName) { this.nodeName = nodeName; }

    public int getUnicastAddress() { return unicastAddress; }

    public Map<Integer, Element> getElements() { return elements; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(MeshNetwork.GSON.toJson(this)); }

    public static final Creator<ProvisionedMeshNode> CREATOR = new Creator<ProvisionedMeshNode>() {
        @Override
        public ProvisionedMeshNode createFromParcel(Parcel source) {
            return MeshNetwork.GSON.fromJson(source.readString(), ProvisionedMeshNode.class);
        }

        @Override
        public ProvisionedMeshNode[] newArray(int size) { return new ProvisionedMeshNode[size]; }
    };
}
