/*
 * JAXB binding for a priority entry: an optional cell id, a required integer priority and an
 * optional override flag.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cell_priorityType")
public class CellPriorityType {

    @XmlAttribute(name = "cellid")
    protected String cellid;
    /**
     * Primitive int, so it defaults to 0 when absent and is always written.
     */
    @XmlAttribute(name = "priority", required = true)
    protected int priority;
    @XmlAttribute(name = "override")
    protected Boolean override;

    public String getCellid() {
        return cellid;
    }

    public void setCellid(String value) {
        this.cellid = value;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int value) {
        this.priority = value;
    }

    /**
     * An absent override reads as false, the same as an explicit false.
     */
    public boolean isOverride() {
        if (override == null) {
            return false;
        } else {
            return override;
        }
    }

    /**
     * Passing null leaves the attribute out on write.
     */
    public void setOverride(Boolean value) {
        this.override = value;
    }

}
