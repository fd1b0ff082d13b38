/*
 * Wall service contract: each method is one SOAP operation, mapped by its annotations to an
 * operation name, a SOAPAction value and XML element names in the protocol namespace. Types from
 * ObjectFactory's package are registered with JAXB, which marshals every request and response.
 * Because the binding is BARE, each call carries one message part, and the parameter itself is the
 * SOAP body's root element. Mutating calls reply with a BooleanOut that holds a result flag and an
 * optional error message. Query calls reply with list or state types.
 */
package com.alvotro.websvc;

import com.alvotro.websvc.protocol.AssignInfo;
import com.alvotro.websvc.protocol.BooleanOut;
import com.alvotro.websvc.protocol.CellControlIn;
import com.alvotro.websvc.protocol.DSPListIn;
import com.alvotro.websvc.protocol.DSPListType;
import com.alvotro.websvc.protocol.LayoutIn;
import com.alvotro.websvc.protocol.MonitorStateIn;
import com.alvotro.websvc.protocol.MonitorStateOut;
import com.alvotro.websvc.protocol.ObjectFactory;
import com.alvotro.websvc.protocol.ObjectIdRequest;
import com.alvotro.websvc.protocol.ObjectInfoListOut;
import com.alvotro.websvc.protocol.SetAPCIn;
import com.alvotro.websvc.protocol.SetPriorityIn;
import com.alvotro.websvc.protocol.SplitInfo;
import com.alvotro.websvc.protocol.TouringType;
import com.alvotro.websvc.protocol.WallListType;
import com.alvotro.websvc.protocol.WallStateIn;
import com.alvotro.websvc.protocol.WallStateOut;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style needs exactly one parameter per method, so adding a second argument means defining a
 * new wrapper element in the schema.
 */
@WebService(targetNamespace = "http://websvc.alvotro.com", name = "WallSvcPortType")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface WallSvcPortType {

    // Sends a DSPList_in element. Because isResult returns a Boolean, the reply's result may be
    // null, and callers should check it before unboxing.
    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "assign_audio", action = "Wall_svc#assign_audio")
    public BooleanOut assignAudio(
        @WebParam(partName = "msg", name = "DSPList_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        DSPListIn msg
    );

    // getLayoutList, getWalls and readLayout all return a Wall_List element. In bare style the
    // request element's name, not the Java type, tells the server which operation is meant.
    @WebResult(name = "Wall_List", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
    @WebMethod(operationName = "get_layout_list", action = "Wall_svc#get_layout_list")
    public WallListType getLayoutList(
        @WebParam(partName = "GetLayoutList_in", name = "GetLayoutList_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        ObjectIdRequest msg
    );

    // ObjectIdRequest is reused across several operations under different element names:
    // ObjectID_in here, and GetLayoutList_in, ReadLayout_in, DeleteLayout_in, RecallLayout_in and
    // GetScreenshot_in elsewhere.
    @WebResult(name = "MonitorState_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
    @WebMethod(operationName = "get_monitor_state", action = "Wall_svc#get_monitor_state")
    public MonitorStateOut getMonitorState(
        @WebParam(partName = "ObjectID_in", name = "ObjectID_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        ObjectIdRequest msg
    );

    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "set_priority", action = "Wall_svc#set_priority")
    public BooleanOut setPriority(
        @WebParam(partName = "msg", name = "SetPriority_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        SetPriorityIn msg
    );

    // Unlike the other state queries, this one takes a WallState_in request and returns
    // WallState_out rather than a plain flag.
    @WebResult(name = "WallState_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
    @WebMethod(operationName = "get_wall_changes", action = "Wall_svc#get_wall_changes")
    public WallStateOut getWallChanges(
        @WebParam(partName = "msg", name = "WallState_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        WallStateIn msg
    );

    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "set_apc", action = "Wall_svc#set_apc")
    public BooleanOut setApc(
        @WebParam(partName = "msg", name = "SetAPC_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        SetAPCIn msg
    );

    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "save_layout", action = "Wall_svc#save_layout")
    public BooleanOut saveLayout(
        @WebParam(partName = "msg", name = "Layout_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        LayoutIn msg
    );

    // The argument is sent as the text content of a GetWalls_in element rather than as a
    // structured type.
    @WebResult(name = "Wall_List", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
    @WebMethod(operationName = "get_walls", action = "Wall_svc#get_walls")
    public WallListType getWalls(
        @WebParam(partName = "GetWalls_in", name = "GetWalls_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        java.lang.String msg
    );

    @WebResult(name = "Wall_List", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
    @WebMethod(operationName = "read_layout", action = "Wall_svc#read_layout")
    public WallListType readLayout(
        @WebParam(partName = "ReadLayout_in", name = "ReadLayout_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        ObjectIdRequest msg
    );

    // The action string follows the same pattern as every other operation here: the service name,
    // a hash sign, then the operation name.
    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "assign_stream", action = "Wall_svc#assign_stream")
    public BooleanOut assignStream(
        @WebParam(partName = "msg", name = "assign_info", targetNamespace = "http://websvc.alvotro.com/protocol")
        AssignInfo msg
    );

    // A CellControl_in request carries a session ID, one or more ctrl_cell entries and an optional
    // Priority.
    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "control_cells", action = "Wall_svc#control_cells")
    public BooleanOut controlCells(
        @WebParam(partName = "msg", name = "CellControl_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        CellControlIn msg
    );

    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "set_touring", action = "Wall_svc#set_touring")
    public BooleanOut setTouring(
        @WebParam(partName = "msg", name = "Touring", targetNamespace = "http://websvc.alvotro.com/protocol")
        TouringType msg
    );

    // deleteLayout and recallLayout share the ObjectIdRequest type and the boolean_out reply, so
    // only their element names and actions set them apart on the wire.
    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "delete_layout", action = "Wall_svc#delete_layout")
    public BooleanOut deleteLayout(
        @WebParam(partName = "DeleteLayout_in", name = "DeleteLayout_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        ObjectIdRequest msg
    );

    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "recall_layout", action = "Wall_svc#recall_layout")
    public BooleanOut recallLayout(
        @WebParam(partName = "RecallLayout_in", name = "RecallLayout_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        ObjectIdRequest msg
    );

    // The response part is named obj_list instead of msg, so the WSDL must use that part name.
    @WebResult(name = "ObjectInfoList_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "obj_list")
    @WebMethod(operationName = "get_monitor_list", action = "Wall_svc#get_monitor_list")
    public ObjectInfoListOut getMonitorList(
        @WebParam(partName = "GetMonitorList_in", name = "GetMonitorList_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        java.lang.String msg
    );

    // The boolean_out reply's flag carries the answer to the query, and ErrorMessage reports
    // failures.
    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "is_mon_changed", action = "Wall_svc#is_mon_changed")
    public BooleanOut isMonChanged(
        @WebParam(partName = "msg", name = "MonitorState_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        MonitorStateIn msg
    );

    @WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
    @WebMethod(operationName = "split_monitor", action = "Wall_svc#split_monitor")
    public BooleanOut splitMonitor(
        @WebParam(partName = "msg", name = "split_info", targetNamespace = "http://websvc.alvotro.com/protocol")
        SplitInfo msg
    );

    // The reply is a DSPListType. Its getDSP never returns null, so an empty reply gives an empty
    // list.
    @WebResult(name = "DSPList_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
    @WebMethod(operationName = "get_audio_devices", action = "Wall_svc#get_audio_devices")
    public DSPListType getAudioDevices(
        @WebParam(partName = "GetAudioDevices_in", name = "GetAudioDevices_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        java.lang.String msg
    );

    // JAXB maps a byte array to base64 binary in XML, so the whole image travels inline in the
    // SOAP body.
    @WebResult(name = "Screenshot", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
    @WebMethod(operationName = "get_screenshot", action = "Wall_svc#get_screenshot")
    public byte[] getScreenshot(
        @WebParam(partName = "GetScreenshot_in", name = "GetScreenshot_in", targetNamespace = "http://websvc.alvotro.com/protocol")
        ObjectIdRequest msg
    );
}
