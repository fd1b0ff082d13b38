package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root response ObjectInfoList_out: a repeated obj_info list followed by an optional ErrorMessage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "objInfo",
    "errorMessage"
})
@XmlRootElement(name = "ObjectInfoList_out")
public class ObjectInfoListOut {

    @XmlElement(name = "obj_info")
    protected List<ObjInfoType> objInfo;
    @XmlElement(name = "ErrorMessage")
    protected String errorMessage;

    /**
     * Gets the value of the objInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the objInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getObjInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjInfoType }
     * 
     * 
     */
    public List<ObjInfoType> getObjInfo() {
        // The list is created on first call, so this getter never returns null. It is live and has
        // no setter. An empty list marshals as no obj_info elements at all.
        if (objInfo == null) {
            objInfo = new ArrayList<ObjInfoType>();
        }
        return this.objInfo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

}
