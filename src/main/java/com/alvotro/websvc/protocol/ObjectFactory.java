/*
 * Acts as the JAXB registry for this package: JAXB discovers the bound classes through its create
 * methods, and each method returns a new instance of one type with nothing set. The factory keeps
 * no state between calls.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs a public no-argument constructor so it can instantiate the registry.
     */
    public ObjectFactory() {
    }

    public BooleanOut createBooleanOut() {
        return new BooleanOut();
    }

    public CellControlIn createCellControlIn() {
        return new CellControlIn();
    }

    public DSPListIn createDSPListIn() {
        return new DSPListIn();
    }

    public DSPListType createDSPListType() {
        return new DSPListType();
    }

    public LayoutIn createLayoutIn() {
        return new LayoutIn();
    }

    public MonitorStateIn createMonitorStateIn() {
        return new MonitorStateIn();
    }

    public MonitorStateOut createMonitorStateOut() {
        return new MonitorStateOut();
    }

    public ObjectInfoListOut createObjectInfoListOut() {
        return new ObjectInfoListOut();
    }

    public SetAPCIn createSetAPCIn() {
        return new SetAPCIn();
    }

    public SplitInfo createSplitInfo() {
        return new SplitInfo();
    }

    public ResourcesRequest createResourcesRequest() {
        return new ResourcesRequest();
    }

    public KeyValType createKeyValType() {
        return new KeyValType();
    }

    public KeyValueListType createKeyValueListType() {
        return new KeyValueListType();
    }

    public ObjectAttrsIn createObjectAttrsIn() {
        return new ObjectAttrsIn();
    }

    public CheckCredentialsIn createCheckCredentialsIn() {
        return new CheckCredentialsIn();
    }

    public SessionIDOut createSessionIDOut() {
        return new SessionIDOut();
    }

    public AssignedCellType createAssignedCellType() {
        return new AssignedCellType();
    }

    public ObjectIdRequest createObjectIdRequest() {
        return new ObjectIdRequest();
    }

    public AssignInfo createAssignInfo() {
        return new AssignInfo();
    }

    public CellPriorityType createCellPriorityType() {
        return new CellPriorityType();
    }

    /**
     * The new CtrlCellType has a null id, scale, state and text, and a monitorID of 0. Its
     * getVolume returns 0 until a volume is set.
     */
    public CtrlCellType createCtrlCellType() {
        return new CtrlCellType();
    }

    public SetPriorityIn createSetPriorityIn() {
        return new SetPriorityIn();
    }

    public APCInfoType createAPCInfoType() {
        return new APCInfoType();
    }

    public WallStateIn createWallStateIn() {
        return new WallStateIn();
    }

    public WallStateOut createWallStateOut() {
        return new WallStateOut();
    }

    public WallListType createWallListType() {
        return new WallListType();
    }

    /**
     * A new WallType has rows and cols at 0, and getWallCell gives an empty list on its first
     * call.
     */
    public WallType createWallType() {
        return new WallType();
    }

    public WallCellType createWallCellType() {
        return new WallCellType();
    }

    /**
     * The returned MonitorInfoType has a null cell list until getCell is first called, which
     * creates the list.
     */
    public MonitorInfoType createMonitorInfoType() {
        return new MonitorInfoType();
    }

    public CellType createCellType() {
        return new CellType();
    }

    public CellmatrixType createCellmatrixType() {
        return new CellmatrixType();
    }

    /**
     * In a new TouringType, monitorOBJID and delaySeconds start at 0, SessionID and CellID are
     * null, and getSOURCE returns an empty list on first use.
     */
    public TouringType createTouringType() {
        return new TouringType();
    }

    public TOURSOURCEType createTOURSOURCEType() {
        return new TOURSOURCEType();
    }

    /**
     * A new DSPType has both timeouts null, so getOpenTimeout and getPlayTimeout return null until
     * they are set.
     */
    public DSPType createDSPType() {
        return new DSPType();
    }

    public ObjInfoType createObjInfoType() {
        return new ObjInfoType();
    }

    public AppearanceType createAppearanceType() {
        return new AppearanceType();
    }

    public BORDERType createBORDERType() {
        return new BORDERType();
    }

    /**
     * A new FONTType reports every style flag as false and RGB as 0, since all its fields start
     * null.
     */
    public FONTType createFONTType() {
        return new FONTType();
    }

    public ResourcesFilterType createResourcesFilterType() {
        return new ResourcesFilterType();
    }

    public HEADERType createHEADERType() {
        return new HEADERType();
    }

}
