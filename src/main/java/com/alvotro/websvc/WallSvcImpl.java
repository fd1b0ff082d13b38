/*
 * Exposes video wall operations as a SOAP endpoint. It reads walls, monitors, layouts, audio
 * devices and screenshots, and changes cell streams, cell control, splits, touring, APC, layouts
 * and priorities. Each operation wraps the session id in SID_Str, builds a new ServiceSDK over the
 * injected DataSource, wraps that in an I_WallImpl manager, converts protocol request objects into
 * vwall objects, calls the manager, and maps the results back into protocol response objects. The
 * cell-changing operations first check priority for each monitor, act only when every monitor
 * allows it, and then record the new priority. Failures are caught inside each operation and
 * returned as an error message in the response, except for the screenshot call.
 */
package com.alvotro.websvc;

import com.alvotro.ServiceSDK.PHPROSession;
import com.alvotro.ServiceSDK.ServiceSDK;
import com.alvotro.VSDK.I_SDK;
import com.alvotro.VSDK.I_Session;
import com.alvotro.VSDK.I_SessionManager;
import com.alvotro.VSDK.SDKException;
import com.alvotro.VSDK.SDKType.SID_Str;
import com.alvotro.vwall.APCInfoImpl;
import com.alvotro.vwall.AppearanceImpl;
import com.alvotro.vwall.DSPInfoImpl;
import com.alvotro.vwall.I_Wall;
import com.alvotro.vwall.I_Wall.APCInfo;
import com.alvotro.vwall.I_Wall.DSPInfo;
import com.alvotro.vwall.I_Wall.MonitorInfo;
import com.alvotro.vwall.I_Wall.TourInfo;
import com.alvotro.vwall.I_Wall.TourInfo.TourSrcInfo;
import com.alvotro.vwall.I_Wall.WallInfo;
import com.alvotro.vwall.I_Wall.WallInfo.WallCell;
import com.alvotro.vwall.I_WallImpl;
import com.alvotro.vwall.I_WallImpl.MonitorPriorityMap;
import com.alvotro.vwall.I_WallImpl.Priority;
import com.alvotro.vwall.I_WallImpl.PriorityCheckResult;
import com.alvotro.vwall.MonitorInfoImpl;
import com.alvotro.vwall.TourInfoImpl;
import com.alvotro.vwall.WallInfoImpl;
import com.alvotro.vwall.XMLSplitSchema;
import com.alvotro.websvc.protocol.APCInfoType;
import com.alvotro.websvc.protocol.AppearanceType;
import com.alvotro.websvc.protocol.AssignInfo;
import com.alvotro.websvc.protocol.AssignedCellType;
import com.alvotro.websvc.protocol.BORDERType;
import com.alvotro.websvc.protocol.BooleanOut;
import com.alvotro.websvc.protocol.CellControlIn;
import com.alvotro.websvc.protocol.CellPriorityType;
import com.alvotro.websvc.protocol.CellType;
import com.alvotro.websvc.protocol.CellmatrixType;
import com.alvotro.websvc.protocol.CtrlCellType;
import com.alvotro.websvc.protocol.DSPListIn;
import com.alvotro.websvc.protocol.DSPListType;
import com.alvotro.websvc.protocol.DSPType;
import com.alvotro.websvc.protocol.FONTType;
import com.alvotro.websvc.protocol.HEADERType;
import com.alvotro.websvc.protocol.LayoutIn;
import com.alvotro.websvc.protocol.MonitorInfoType;
import com.alvotro.websvc.protocol.MonitorStateIn;
import com.alvotro.websvc.protocol.MonitorStateOut;
import com.alvotro.websvc.protocol.ObjInfoType;
import com.alvotro.websvc.protocol.ObjectFactory;
import com.alvotro.websvc.protocol.ObjectIdRequest;
import com.alvotro.websvc.protocol.ObjectInfoListOut;
import com.alvotro.websvc.protocol.ScaleType;
import com.alvotro.websvc.protocol.SetAPCIn;
import com.alvotro.websvc.protocol.SetPriorityIn;
import com.alvotro.websvc.protocol.SplitInfo;
import com.alvotro.websvc.protocol.StMonstate;
import com.alvotro.websvc.protocol.StateType;
import com.alvotro.websvc.protocol.TOURSOURCEType;
import com.alvotro.websvc.protocol.TouringType;
import com.alvotro.websvc.protocol.WallCellType;
import com.alvotro.websvc.protocol.WallListType;
import com.alvotro.websvc.protocol.WallStateIn;
import com.alvotro.websvc.protocol.WallStateOut;
import com.alvotro.websvc.protocol.WallType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.sql.DataSource;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.apache.log4j.Logger;

/**
 * The service name, namespace and endpointInterface tie this class to the WallSvcPortType
 * contract. Bare parameter style makes each method's single parameter the whole SOAP body element.
 * XmlSeeAlso registers ObjectFactory so JAXB knows every protocol type used in the messages.
 */
@WebService(serviceName = "Wall_svc", 
	targetNamespace = "http://websvc.alvotro.com", 
	endpointInterface = "com.alvotro.websvc.WallSvcPortType")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public class WallSvcImpl implements WallSvcPortType {

	// Static, so every request shares one logger. It is also passed into each ServiceSDK, so
	// SDK-side logging lands under this class's logger.
	private final static Logger logger = Logger.getLogger(WallSvcImpl.class);

    // The only instance state. Every operation hands it to a new ServiceSDK, and it is assigned
    // only through setDataSource, so it must be set before any request is served.
    private DataSource dataSource;
    
	// A public no-argument constructor lets the web service runtime create the endpoint.
	// dataSource stays null until setDataSource runs.
	public WallSvcImpl() {
	}

	@WebResult(name = "MonitorState_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
	@WebMethod(operationName = "get_monitor_state", action = "Wall_svc#get_monitor_state")
	public MonitorStateOut getMonitorState(
			@WebParam(partName = "ObjectID_in", name = "ObjectID_in", targetNamespace = "http://websvc.alvotro.com/protocol") ObjectIdRequest _request) {
		logger.debug("getMonitorState - begin");
		MonitorStateOut retval = new MonitorStateOut();
		try {
			// ObjectID is a long in the protocol. The cast to int keeps only its low 32 bits, and
			// the result is used as the monitor id for both the state lookup and the priority map.
			int monid = (int)_request.getObjectID();

			// The session string is wrapped once and reused for every manager call in this request
			// that needs a session.
			SID_Str sidh = new SID_Str(_request.getSessionID());
			
			// A fresh SDK and manager are made on every call. Nothing from a previous request is
			// kept, apart from the logger and dataSource fields.
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_WallImpl mgr = new I_WallImpl(sdk);
			// get_mon_state returns the live monitor with its cells. The debug line right after
			// reads its fields, so a failed lookup surfaces as an exception here rather than
			// later.
			I_Wall.MonitorInfo amon = mgr.get_mon_state(sidh, monid);
			logger.debug(String.format("Monitor: id=%s, state=%d, hres=%d, vres=%d, cellcnt=%d", 
					amon.id, amon.statenum, amon.hres, amon.vres, amon.cellcount));
			MonitorInfoType mi = new MonitorInfoType();

			// Passing the monitor's current priority map makes every returned cell carry its
			// effective priority. The layout readers pass null instead and leave priority unset.
			fillMonitorType(mi, amon, mgr.getPriorityMap(monid));
						
			retval.setMonitorInfo(mi);
		} catch (Exception e) {
			logger.error("Failed to get monotor state", e);
			retval.setErrorMessage("Failed to get monotor state "+e.getMessage());
		}
		logger.debug("getMonitorState - end");
		return retval;
	}

	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "control_cells", action = "Wall_svc#control_cells")
	public BooleanOut controlCells(
			@WebParam(partName = "msg", name = "CellControl_in", targetNamespace = "http://websvc.alvotro.com/protocol") CellControlIn cellControl) {
		logger.debug("controlCells - begin");
		BooleanOut retval = new BooleanOut();
		// The result starts as false, so every exception path returns false together with an error
		// message.
		retval.setResult(false);
		try {
			SID_Str sidh = new SID_Str(cellControl.getSessionID());
			List<CtrlCellType> cells = cellControl.getCtrlCell();
			// A null or empty cell list is refused with NoValueException. The catch below turns it
			// into the error text.
			if ((cells == null) || (cells.isEmpty()))		// must be at least one cell
				throw new SDKException.NoValueException("cells for assign");

			// group cells by monitor
			HashMap<Integer, ArrayList<String>> cellMap = new HashMap<Integer, ArrayList<String>>();
			// Two views of the same input are built side by side. ci_arr keeps one ControlInfo per
			// requested cell in request order for the single control call. cellMap groups the cell
			// ids under their monitor id for the priority checks. A duplicate cell id appears
			// twice in both.
			I_Wall.ControlInfo ci_arr[] = new I_Wall.ControlInfo[cells.size()];
			int index = 0;
			for (CtrlCellType ct : cells) {
				int monid = (int)ct.getMonitorID();
				// The per-monitor list is created on first sight of the monitor. For example,
				// cells a and b on monitor 2 and c on monitor 5 give {2:[a,b], 5:[c]}.
				if (!cellMap.containsKey(monid))
					cellMap.put(monid, new ArrayList<String>());
				cellMap.get(monid).add(ct.getId());

				I_Wall.ControlInfo ci = new I_Wall.ControlInfo();
				ci_arr[index] = ci;

				ci.cell_id = ct.getId();
				// Scale and state are required. If either is missing, value() throws
				// NullPointerException, which ends the call through the catch with result false.
				ci.scale = ct.getScale().value();
				ci.cellState = ct.getState().value();
				ci.monitorID = monid;
				ci.show_text = ct.getShowText();
				ci.volume = ct.getVolume();
				
				index++;
			} // end of for loop

			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_WallImpl mgr = new I_WallImpl(sdk);
			
			CellPriorityType cmdPrio = cellControl.getPriority();
			// Without a priority in the request, the command runs at priority 5 with override set.
			// A supplied CellPriorityType replaces both values together.
			Priority prio = new Priority();
			prio.priority = 5;
			prio.override = true;
			if (cmdPrio != null) {
				prio.priority = cmdPrio.getPriority();
				prio.override = cmdPrio.isOverride();
			}
			
			// Every monitor is checked even after one is rejected, so rejectedMsg can list all
			// refusals. isAllowed ends up true only if all checks pass.
			boolean isAllowed = true;
			StringBuilder rejectedMsg = new StringBuilder();
			HashMap<Integer, PriorityCheckResult> resultMap = new HashMap<Integer, PriorityCheckResult>();
			for (Integer monid : cellMap.keySet()) {
				ArrayList<String> cellarr = cellMap.get(monid);
				
				String[] cellIds = new String[cellarr.size()];
				cellarr.toArray(cellIds);

				// The check result is kept per monitor, because its curPrioMap is handed back to
				// setPriority after the action succeeds.
				PriorityCheckResult checkResult = mgr.checkPriority(monid, cellIds, prio);
				resultMap.put(monid, checkResult);
				
				if (!checkResult.isAllowed)
					isAllowed = false;
				
				// The message is built from each refusal. For example, monitor 3 rejecting cells a
				// and b adds "rejected for monitor 3:[a,b];" because deleteCharAt drops the
				// trailing comma. A null cellsRejected adds "rejected for monitor 3:all", meaning
				// the whole monitor was refused.
				if (!checkResult.isAllowed) {
					rejectedMsg.append("rejected for monitor ");
					rejectedMsg.append(monid);
					if (checkResult.cellsRejected != null) {
						rejectedMsg.append(":[");
						for (String cellid : checkResult.cellsRejected) {
							rejectedMsg.append(cellid);
							rejectedMsg.append(",");
						}
						rejectedMsg.deleteCharAt(rejectedMsg.length()-1);
						rejectedMsg.append("];");
					} else {
						rejectedMsg.append(":all");
					}
				}
			}
			
			// The action is all-or-nothing across monitors. A single refused monitor stops the
			// control call for every cell in the request.
			if (isAllowed) {
				// run control operation
				mgr.control_cells(sidh, ci_arr);
				for (Integer monid : cellMap.keySet()) {
					ArrayList<String> cellarr = cellMap.get(monid);
					
					String[] cellIds = new String[cellarr.size()];
					cellarr.toArray(cellIds);

					// set new priority
					PriorityCheckResult checkResult = resultMap.get(monid);
					// The map captured at check time is passed on so setPriority can update it.
					// The null guard covers a monitor that has no stored check result.
					MonitorPriorityMap prioMap = checkResult != null ? checkResult.curPrioMap : null;
					mgr.setPriority(monid, prioMap, cellIds, prio);
				}
				retval.setResult(true);
			}
			else {
				retval.setResult(false);
				retval.setErrorMessage("Priority check failed. " + rejectedMsg);
			}
			
		} catch (Exception e) {
			logger.error("", e);
			// The error text is the exception message with a leading space. For a priority
			// refusal, the message is set in the else branch above instead.
			retval.setErrorMessage(" "+e.getMessage());
		}

		logger.debug("controlCells - end");
		return retval;
	}

	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "assign_stream", action = "Wall_svc#assign_stream")
	public BooleanOut assignStream(
			@WebParam(partName = "msg", name = "assign_info", targetNamespace = "http://websvc.alvotro.com/protocol") AssignInfo assignInfo) {
		logger.debug("assignStream - begin");
		BooleanOut retval = new BooleanOut();
		retval.setResult(false);
		try {
			SID_Str sidh = new SID_Str(assignInfo.getSessionID());
			List<AssignedCellType> cells = assignInfo.getAssignedCell();
			// At least one assigned cell is required. Otherwise NoValueException is reported as
			// the error message.
			if ((cells == null) || (cells.isEmpty()))		// must be at least one cell
				throw new SDKException.NoValueException("cells for assign");
			// The vwall AssignInfo is written fully qualified because the protocol AssignInfo is
			// imported under the same simple name.
			com.alvotro.vwall.AssignInfo asdata[] = new com.alvotro.vwall.AssignInfo[cells.size()];
			int index = 0;
			
			// group cells by monitor
			HashMap<Integer, ArrayList<String>> cellMap = new HashMap<Integer, ArrayList<String>>();

			for (AssignedCellType ct : cells) {
				com.alvotro.vwall.AssignInfo ai = new com.alvotro.vwall.AssignInfo();
				asdata[index] = ai;
				// As in controlCells, the cell ids are grouped by monitor here for the priority
				// checks, while asdata keeps every assignment in request order.
				int monid = (int)ct.getMonitorID();
				if (!cellMap.containsKey(monid))
					cellMap.put(monid, new ArrayList<String>());
				cellMap.get(monid).add(ct.getId());

				ai.set_cell_id(ct.getId());
				// sourceOBJID is copied only when present. Otherwise the AssignInfo keeps whatever
				// default its own code gives it.
				if (ct.getSourceOBJID() != null)
					ai.set_sourceOBJID(ct.getSourceOBJID().intValue());
				// Missing or negative archive values are clamped to 0. For example, arcFrom -5
				// becomes 0 while 1200 stays 1200, and arcTo and arcPos follow the same rule.
				ai.set_arc_from(((ct.getArcFrom() != null) && (ct.getArcFrom() >= 0)) ? ct.getArcFrom() : 0);
				ai.set_arc_to(((ct.getArcTo() != null) && (ct.getArcTo() >= 0)) ? ct.getArcTo() : 0);
				ai.set_arc_pos(((ct.getArcPos() != null) && (ct.getArcPos() >= 0)) ? ct.getArcPos() : 0);
				// A missing state becomes StateType.NONE and a missing show text becomes an empty
				// string, so neither is ever passed as null.
				ai.set_cellState((ct.getState() == null) ? StateType.NONE.value() : ct.getState().value());
				ai.set_monitorID(monid);
				ai.set_showText((ct.getShowText() == null) ? "" : ct.getShowText());
				ai.set_dspid(ct.getDspID());
				// The VNC and web URLs are set only when non-empty. An empty string is treated the
				// same as absent.
				if ((ct.getVncurl() != null) && (ct.getVncurl().length()>0))
					ai.set_vncurl(ct.getVncurl());
				// Missing analytics and refresh values become -1. Stream number, audio object and
				// volume are copied as given.
				ai.set_analytics((ct.getAnalytics() == null) ? -1 : ct.getAnalytics());
				ai.set_streamnum(ct.getStreamnum());
				ai.set_audioObjid(ct.getAudioObjid());
				ai.set_volume(ct.getVolume());
				
				if ((ct.getWeburl() != null) && (ct.getWeburl().length()>0))
					ai.set_weburl(ct.getWeburl());
				ai.set_refresh((ct.getRefresh() == null) ? -1 : ct.getRefresh());
				
				// These stream settings are fixed for every assignment and cannot be set through
				// the request: buffer length 0, RTP over TCP on, stream delay 0 and indication on.
				ai.set_buffer_length(0);
				ai.set_rtp_over_tcp(true);
				ai.set_stream_delay(0);
				ai.set_indication(true);
				
				index++;
			} // end of for loop

			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_WallImpl mgr = new I_WallImpl(sdk);
			
			// The priority defaults to 5 with override set, and a request priority replaces both
			// values, the same rule used by the other cell-changing operations.
			CellPriorityType cmdPrio = assignInfo.getPriority();
			Priority prio = new Priority();
			prio.priority = 5;
			prio.override = true;
			if (cmdPrio != null) {
				prio.priority = cmdPrio.getPriority();
				prio.override = cmdPrio.isOverride();
			}
			
			boolean isAllowed = true;
			StringBuilder rejectedMsg = new StringBuilder();
			HashMap<Integer, PriorityCheckResult> resultMap = new HashMap<Integer, PriorityCheckResult>();
			for (Integer monid : cellMap.keySet()) {
				ArrayList<String> cellarr = cellMap.get(monid);
				
				String[] cellIds = new String[cellarr.size()];
				cellarr.toArray(cellIds);

				// Each monitor's cells are checked as one group. A refusal on any monitor blocks
				// the whole assignment, and the message format matches controlCells.
				PriorityCheckResult checkResult = mgr.checkPriority(monid, cellIds, prio);
				resultMap.put(monid, checkResult);
				
				if (!checkResult.isAllowed)
					isAllowed = false;
				
				if (!checkResult.isAllowed) {
					rejectedMsg.append("rejected for monitor ");
					rejectedMsg.append(monid);
					if (checkResult.cellsRejected != null) {
						rejectedMsg.append(":[");
						for (String cellid : checkResult.cellsRejected) {
							rejectedMsg.append(cellid);
							rejectedMsg.append(",");
						}
						rejectedMsg.deleteCharAt(rejectedMsg.length()-1);
						rejectedMsg.append("];");
					} else {
						rejectedMsg.append(":all");
					}
				}
			}
			
			if (isAllowed) {
				// run assign
				mgr.assign_stream(sidh, asdata);
				for (Integer monid : cellMap.keySet()) {
					ArrayList<String> cellarr = cellMap.get(monid);
					
					String[] cellIds = new String[cellarr.size()];
					cellarr.toArray(cellIds);

					// set new priority
					PriorityCheckResult checkResult = resultMap.get(monid);
					MonitorPriorityMap prioMap = checkResult != null ? checkResult.curPrioMap : null;
					mgr.setPriority(monid, prioMap, cellIds, prio);
				}
				retval.setResult(true);
			}
			else {
				retval.setResult(false);
				retval.setErrorMessage("Priority check failed. " + rejectedMsg);
			}
		} catch (Exception e) {
			logger.error("Failed to assign stream to cell", e);
			retval.setErrorMessage("Failed to assign stream to cell: "+e.getMessage());
		}
		logger.debug("assignStream - end");
		return retval;
	}

	@WebResult(name = "WallState_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
	@WebMethod(operationName = "get_wall_changes", action = "Wall_svc#get_wall_changes")
	public WallStateOut getWallChanges(
			@WebParam(partName = "msg", name = "WallState_in", targetNamespace = "http://websvc.alvotro.com/protocol") WallStateIn wallStateIn) {
		logger.debug("getWallChanges - begin");
		WallStateOut retval = new WallStateOut();

		try {
			SID_Str sidh = new SID_Str(wallStateIn.getSID());
			int wallid = wallStateIn.getWallObjid();
			// wallstate_in is the state string this method returned on the client's previous call.
			// wallstate_out is rebuilt here for the client to send back next time.
			String wallstate_in = wallStateIn.getWallState();
			String wallstate_out = "";
			
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_WallImpl mgr = new I_WallImpl(sdk);
			// The wall is found by a linear search over the session's wall maps. An unknown id
			// raises ObjectNotFoundException, which becomes the error message.
			I_WallImpl.WallInfo walllist[] = mgr.get_wallmaps(sidh);
			I_WallImpl.WallInfo wallinfo = null;
			for (int i=0; i<walllist.length; i++)
				if (wallid == walllist[i].id) {
					wallinfo = walllist[i];
					break;
				}
			if (wallinfo == null)
				throw new SDKException.ObjectNotFoundException("wall id="+wallid);
			
			// Monitor id maps to statenum for every listed monitor. Changes are detected from this
			// one list instead of fetching each monitor's state.
			HashMap<Integer, Integer> monstates = new HashMap<Integer, Integer>();
			I_Wall.MonitorInfo monlist[] = mgr.get_monitor_list(sidh);
			for (I_Wall.MonitorInfo mi : monlist)
				monstates.put(mi.id, mi.statenum);
			
			WallType retwall = new WallType();
			retval.setWall(retwall);
			retwall.setId(wallinfo.id);
			retwall.setName((wallinfo.name==null) ? "" : wallinfo.name);
			retwall.setDesc((wallinfo.desc==null) ? "" : wallinfo.desc);
			retwall.setRows((short)wallinfo.rows);
			retwall.setCols((short)wallinfo.cols);
			// Every grid position is visited in row-major order, so the tokens in wallstate_out
			// always follow the same order for the same grid.
			for (int r=0; r<wallinfo.rows; r++)
				for (int c=0; c<wallinfo.cols; c++) {
					WallCell wc = wallinfo.getCellAt(r, c);
					
					boolean add_cell = false;

					// wall state string format: (row,col)=monid(monstate)
					String cmpstr = "("+r+","+c+")=";
					
					// A cell whose monitor is absent from the monitor list is handled exactly like
					// an empty cell.
					if ((wc != null) && (monstates.get(wc.monid) == null))
						wc = null;
					// An occupied cell's token is "(r,c)=monid(state)", for example "(0,1)=7(3)"
					// for monitor 7 in state 3. The cell is sent only if that exact token is
					// missing from the previous string, which happens when the monitor, its state
					// or the placement changed. An empty previous string marks every cell as
					// changed.
					if (wc != null) {
						Integer st = monstates.get(wc.monid);
						cmpstr += wc.monid + "(" + ((st==null) ? "" : st)+")";
						add_cell = (wallstate_in.indexOf(cmpstr) < 0);
					} else {
						// An empty cell's token is "(r,c)=" with nothing after it. The cell is
						// sent if the token is absent, or if it is followed by something other
						// than a comma, meaning a monitor was there before. Example: with
						// "(0,0)=7(3), (0,1)=", cell (0,0) now empty sees '7' after its token and
						// counts as changed, while (0,1) ends the string and counts as unchanged.
						int idx = wallstate_in.indexOf(cmpstr);
						add_cell = (idx < 0);
						add_cell |= ((idx >= 0) && (!wallstate_in.endsWith(cmpstr)) 
								&& (wallstate_in.charAt(idx+cmpstr.length())!=','));
					}
					
					// Tokens are joined with ", ", so an empty cell's token in the output is
					// followed by a comma or the end of the string, which is what the check above
					// relies on.
					if (wallstate_out.length() > 0)
						wallstate_out += ", ";
					wallstate_out += cmpstr;
					
					// Only changed cells go into the response. An empty cell is sent with monid 0
					// so the client can clear it.
					if (add_cell) {
						// add monitor if need
						WallCellType wct = new WallCellType();
						wct.setMonid((wc == null) ? 0 : wc.monid);
						wct.setRow((short)r);
						wct.setCol((short)c);
						retwall.getWallCell().add(wct);
						
						if (wc != null) {
							logger.debug("getWallChanges: before get mon state");
							// Full monitor details and priorities are fetched only for changed
							// occupied cells, which keeps unchanged cells cheap.
							I_Wall.MonitorInfo mi = mgr.get_mon_state(sidh, wc.monid);
							logger.debug("getWallChanges: get mon state id="+mi.id+", state="+mi.statenum);
							MonitorInfoType moninfo = new MonitorInfoType();
							wct.setMonitorInfo(moninfo);
							
							fillMonitorType(moninfo, mi, mgr.getPriorityMap(wc.monid));
						}
					}
				}
			
			// The new state string is returned even when no cell changed, so the client always has
			// an up-to-date string for its next call.
			retval.setWallState(wallstate_out);
		} catch (Exception e) {
			logger.error("Failed to get wall changes", e);
			retval.setErrorMessage("Failed to get wall changes: "+e.getMessage());
		}
		logger.debug("getWallChanges - end");
		return retval;
	}

	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "assign_audio", action = "Wall_svc#assign_audio")
	public BooleanOut assignAudio(
			@WebParam(partName = "msg", name = "DSPList_in", targetNamespace = "http://websvc.alvotro.com/protocol") DSPListIn assignDSP) {
		logger.debug("assignAudio - begin");
		BooleanOut retval = new BooleanOut();
		retval.setResult(false);

		try {
			// A null request or a null session id is refused before any conversion work starts.
			if ((assignDSP == null) || (assignDSP.getSessionID() == null))
				throw new SDKException.NoValueException("null in input parameter");
			SID_Str sidh = new SID_Str(assignDSP.getSessionID());
			// There is one DSPInfoImpl per requested device, kept in request order. Unlike the
			// cell operations, no priority check is made before the assignment.
			DSPInfo dsparr[] = new DSPInfo[assignDSP.getDSP().size()];
			int index = 0;
			for (DSPType dsptype : assignDSP.getDSP()) {
				DSPInfoImpl impl = new DSPInfoImpl(null);
				impl.id = dsptype.getID();
				impl.sourceOBJID = dsptype.getSourceObjID();
				impl.sourceOpts = dsptype.getSourceOptions();
				// STATE is required. If it is absent, value() throws NullPointerException, which
				// the catch reports.
				impl.state = dsptype.getSTATE().value();
				// The open and play timeouts are copied only when given, narrowed to short.
				// Otherwise the DSPInfoImpl keeps its own defaults.
				if (dsptype.getOpenTimeout() != null)
					impl.open_timeout = dsptype.getOpenTimeout().shortValue();
				if (dsptype.getPlayTimeout() != null)
					impl.play_timeout = dsptype.getPlayTimeout().shortValue();
				dsparr[index++] = impl;
			}
			
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			mgr.assign_audio(sidh, dsparr);
			retval.setResult(true);
		} catch (Exception e) {
			logger.error("Failed to assign audio", e);
			retval.setErrorMessage("Failed to assign audio: "+e.getMessage());
		}
		logger.debug("assignAudio - end");
		return retval;
	}

	@WebResult(name = "Wall_List", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
	@WebMethod(operationName = "get_walls", action = "Wall_svc#get_walls")
	public WallListType getWalls(
			@WebParam(partName = "GetWalls_in", name = "GetWalls_in", targetNamespace = "http://websvc.alvotro.com/protocol") String sessionID) {
		logger.debug("getWalls - begin");
		WallListType retval = new WallListType();
		try {
			SID_Str sidh = new SID_Str(sessionID);
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			// Each wall becomes a WallType that holds only its occupied cells and their monitor
			// ids. No monitor details or priorities are included.
			WallInfo[] wallarr = mgr.get_wallmaps(sidh);
			for (WallInfo wallinfo : wallarr) {
				WallType wall = new WallType();
				retval.getWall().add(wall);
				// Rows and columns are narrowed to short to fit the protocol fields.
				wall.setCols((short)wallinfo.cols);
				wall.setRows((short)wallinfo.rows);
				wall.setId(wallinfo.id);
				wall.setName((wallinfo.name == null) ? "" : wallinfo.name);
				wall.setDesc((wallinfo.desc == null) ? "" : wallinfo.desc);
				logger.debug("getWalls: WALL id="+wallinfo.id+", name=="+wallinfo.name+
						" size("+wallinfo.rows+","+wallinfo.cols+")");
				for (int r=0; r<wallinfo.rows; r++)
					for (int c=0; c<wallinfo.cols; c++) {
						// Empty grid positions are logged and left out of the response.
						WallInfo.WallCell wcell = wallinfo.getCellAt(r, c);
						if (wcell != null) {
							WallCellType wct = new WallCellType();
							wct.setCol((short)wcell.col);
							wct.setRow((short)wcell.row);
							wct.setMonid(wcell.monid);
							wall.getWallCell().add(wct);
							logger.debug("getWalls: MONITOR ID="+wcell.monid+" at ("+wcell.row+","+wcell.col+
									") on WALL ID="+wallinfo.id);
						} else
							logger.debug("getWalls: No MONITOR defined for wall cell ("+r+","+c+
									"), WALL ID="+wallinfo.id);
					}
			}
		} catch (Exception e) {
			logger.error("Failed to get walls", e);
			retval.setErrorMessage("Failed to get walls: " + e.getMessage());
		}
		// The count is logged after a failure too. Walls added before the exception stay in the
		// returned list next to the error message.
		logger.debug("getWalls - end. Return "+retval.getWall().size()+" walls");
		return retval;
	}

	@WebResult(name = "Wall_List", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
	@WebMethod(operationName = "read_layout", action = "Wall_svc#read_layout")
	public WallListType readLayout(
			@WebParam(partName = "ReadLayout_in", name = "ReadLayout_in", targetNamespace = "http://websvc.alvotro.com/protocol") ObjectIdRequest readLayoutIn) {
		logger.debug("readLayout - begin");
		WallListType retval = new WallListType();
		try {
			SID_Str sidh = new SID_Str(readLayoutIn.getSessionID());
			int layid = (int)readLayoutIn.getObjectID();
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			// The layout carries a WallInfo whose cells may hold saved monitor snapshots. It is
			// returned as a list containing this single wall.
			I_Wall.I_Layout layout = mgr.read_layout(sidh, layid);
			I_Wall.WallInfo wallinfo = layout.getWallInfo();

			WallType retwall = new WallType();
			retval.getWall().add(retwall);
			retwall.setId(wallinfo.id);
			retwall.setName((wallinfo.name==null) ? "" : wallinfo.name);
			retwall.setDesc((wallinfo.desc==null) ? "" : wallinfo.desc);
			retwall.setRows((short)wallinfo.rows);
			retwall.setCols((short)wallinfo.cols);
			
			for (int r=0; r<wallinfo.rows; r++)
				for (int c=0; c<wallinfo.cols; c++) {
					I_Wall.WallInfo.WallCell wc = wallinfo.getCellAt(r, c);
					// Empty positions are skipped, so the response lists occupied cells only.
					if (wc == null)
						continue;

					// add monitor if need
					WallCellType wct = new WallCellType();
					wct.setMonid(wc.monid);
					wct.setRow((short)wc.row);
					wct.setCol((short)wc.col);
					retwall.getWallCell().add(wct);
					
					// Only cells with a saved snapshot get MonitorInfo. The null priority map
					// leaves cell priority unset, because a layout has no live priorities.
					if (wc.moninfo != null) {
						MonitorInfoType moninfo = new MonitorInfoType();
						wct.setMonitorInfo(moninfo);
						
						fillMonitorType(moninfo, wc.moninfo, null);
					}
				}
		} catch (Exception e) {
			logger.error("Failed to read layout", e);
			retval.setErrorMessage("Failed to read layout: "+e.getMessage());
		}
		logger.debug("readLayout - end");
		return retval;
	}

	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "set_apc", action = "Wall_svc#set_apc")
	public BooleanOut setApc(
			@WebParam(partName = "msg", name = "SetAPC_in", targetNamespace = "http://websvc.alvotro.com/protocol") SetAPCIn request) {
		logger.debug("setApc - begin");
		BooleanOut retval = new BooleanOut();
		retval.setResult(false);
		try {
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_WallImpl mgr = new I_WallImpl(sdk);
			// The wall maps are read through an admin session, so the shared-monitor count covers
			// all walls and not just those visible to the caller. The caller's own session is used
			// only for set_apc.
			I_SessionManager smgr = sdk.get_Session_Mgr();
			I_Session adm_sess = smgr.openSession(PHPROSession.ADMIN_SID, null, null);
			HashMap<Integer, ArrayList<String>> cellMap = new HashMap<Integer, ArrayList<String>>();
			
			// count how many wall cells every monitor is placed on
			WallInfo walls[] = mgr.get_wallmaps(adm_sess);
			// This counts how many wall cells, across all walls, hold each monitor. Positions with
			// no monitor or a monid of 0 or less are skipped. For example, monitor 4 at (0,0) on
			// one wall and (1,2) on another gets a count of 2.
			HashMap<Integer, Integer> wallMonMap = new HashMap<Integer, Integer>();
			for (WallInfo wall : walls)
				for (int row=0; row<wall.rows; row++)
					for (int col=0; col<wall.cols; col++) {
						WallCell wc = wall.getCellAt(row, col);
						if ((wc == null) || (wc.monid <= 0))
							continue;
						int cnt = wallMonMap.containsKey(wc.monid) ? wallMonMap.get(wc.monid) : 0;
						wallMonMap.put(wc.monid, cnt+1);
					}

			SID_Str sidh = new SID_Str(request.getSessionID());
			boolean action = request.isActionFlag();
			List<APCInfoType> apcs = request.getAPCInfo();
			APCInfo apcis[] = new APCInfo[apcs.size()];
			int index = 0;
			for (APCInfoType apc : apcs) {
				// When the action flag is set, each monitor is checked first, and one that sits on
				// more than one wall cell aborts the whole request before anything is applied.
				// Cells are also collected for the priority check only in this case.
				if (action) {
					// additional check for APC request
					int monid = (int)apc.getMonid();
					if (wallMonMap.containsKey(monid) && (wallMonMap.get(monid)>1))
						throw new SDKException("Cannot set APC for shared monitor monid="+monid);

					if (!cellMap.containsKey(monid))
						cellMap.put(monid, new ArrayList<String>());
					cellMap.get(monid).add(apc.getCellid());
				}
				
				// An APCInfoImpl is built for every entry whatever the flag. With the flag
				// cleared, cellMap stays empty, the priority loop is skipped and isAllowed stays
				// true.
				APCInfoImpl impl = new APCInfoImpl((int)apc.getMonid(), (int)apc.getGroupid(), apc.getCellid());
				apcis[index++] = impl;
			}

			CellPriorityType cmdPrio = request.getPriority();
			Priority prio = new Priority();
			prio.priority = 5;
			prio.override = true;
			if (cmdPrio != null) {
				prio.priority = cmdPrio.getPriority();
				prio.override = cmdPrio.isOverride();
			}
			
			boolean isAllowed = true;
			StringBuilder rejectedMsg = new StringBuilder();
			HashMap<Integer, PriorityCheckResult> resultMap = new HashMap<Integer, PriorityCheckResult>();
			for (Integer monid : cellMap.keySet()) {
				ArrayList<String> cellarr = cellMap.get(monid);
				
				String[] cellIds = new String[cellarr.size()];
				cellarr.toArray(cellIds);

				PriorityCheckResult checkResult = mgr.checkPriority(monid, cellIds, prio);
				resultMap.put(monid, checkResult);
				
				if (!checkResult.isAllowed)
					isAllowed = false;
				
				if (!checkResult.isAllowed) {
					rejectedMsg.append("rejected for monitor ");
					rejectedMsg.append(monid);
					if (checkResult.cellsRejected != null) {
						rejectedMsg.append(":[");
						for (String cellid : checkResult.cellsRejected) {
							rejectedMsg.append(cellid);
							rejectedMsg.append(",");
						}
						rejectedMsg.deleteCharAt(rejectedMsg.length()-1);
						rejectedMsg.append("];");
					} else {
						rejectedMsg.append(":all");
					}
				}
			}
			
			if (isAllowed) {
				// set APC
				mgr.set_apc(sidh, action, apcis);
				
				for (Integer monid : cellMap.keySet()) {
					ArrayList<String> cellarr = cellMap.get(monid);
					
					String[] cellIds = new String[cellarr.size()];
					cellarr.toArray(cellIds);

					// set new priority
					PriorityCheckResult checkResult = resultMap.get(monid);
					MonitorPriorityMap prioMap = checkResult != null ? checkResult.curPrioMap : null;
					mgr.setPriority(monid, prioMap, cellIds, prio);
				}

				retval.setResult(true);
			}
			else {
				retval.setResult(false);
				retval.setErrorMessage("Priority check failed. " + rejectedMsg);
			}
		} catch (Exception e) {
			logger.error("Failed to invoke setApc", e);
			retval.setErrorMessage("Method failed: "+e.getMessage());
		}
		logger.debug("setApc - end");
		return retval;
	}

	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "save_layout", action = "Wall_svc#save_layout")
	public BooleanOut saveLayout(
			@WebParam(partName = "msg", name = "Layout_in", targetNamespace = "http://websvc.alvotro.com/protocol") LayoutIn layoutIn) {
		logger.debug("saveLayout - begin");
		BooleanOut retval = new BooleanOut();
		retval.setResult(false);
		try {
			SID_Str sidh = new SID_Str(layoutIn.getSessionID());
			// The target id comes from the request's ObjectID. The wall's own id, name,
			// description and size come from the embedded WallType.
			int wallid = (int)layoutIn.getObjectID();
			WallInfo walli = new WallInfoImpl();
			WallType wt = layoutIn.getWall();
			walli.init((int)wt.getId(), wt.getName(), wt.getDesc(), wt.getRows(), wt.getCols());
			List<WallCellType> wcellarr = wt.getWallCell();
			for (WallCellType wcell : wcellarr) {
				I_Wall.WallInfo.WallCell wc = new I_Wall.WallInfo.WallCell();
				wc.col = wcell.getCol();
				wc.row = wcell.getRow();
				wc.monid = (int)wcell.getMonid();
				
				MonitorInfoType moninfo = wcell.getMonitorInfo();
				// A cell without monitor info is saved as a plain placement of a monitor id at a
				// row and column.
				if (moninfo == null) {
					walli.setCell(wc);
					continue;
				}
				// The snapshot gets literal name and description strings, with size, cell count
				// and statenum taken from the request. A missing hres, vres or cellscount throws
				// NullPointerException and fails the save.
				wc.moninfo = new MonitorInfoImpl ((int)moninfo.getId(), "name", "desc", 
						moninfo.getHres().shortValue(), moninfo.getVres().shortValue(), 
						moninfo.getCellscount().shortValue(), moninfo.getStatenum());
				List<CellType> moncells = moninfo.getCell();
				if (moncells != null) 
					for (CellType moncell : moncells) {
						// A missing eventid becomes 0. Geometry, source id, state and scale are
						// required, and a missing one throws and ends the call with an error
						// message.
						int eventid = (moncell.getEventid()==null) ? 0 : moncell.getEventid().intValue();
						// The trailing 0, true, 0, true are fixed values that the request cannot
						// change, the same as those passed in splitMonitor.
						I_Wall.MonitorInfo.MonCell cell = wc.moninfo.addCell(moncell.getId(), 
								moncell.getX().shortValue(), moncell.getY().shortValue(), moncell.getW().shortValue(), 
								moncell.getH().shortValue(), moncell.getSourceOBJID().intValue(),
								moncell.getArcFrom(), moncell.getArcTo(), moncell.getArcPos(), 
								moncell.getState().value(), moncell.getScale().value(), moncell.getGroupid(), 
								eventid,
								moncell.getVncurl(), moncell.getAnalytics(), moncell.getStreamnum(),
								moncell.getAudioObjid(), moncell.getVolume(),
								moncell.getWeburl(),moncell.getRefresh(),
								0, true, 0, true);
						// The cell text is set after addCell because it is not one of addCell's
						// parameters.
						cell.text = moncell.getText();
						
						// add Tour Info on Cell
						if (moncell.getTouring() != null) {
							TouringType tt = moncell.getTouring();
							cell.tourInfo = new TourInfoImpl((int)tt.getMonitorOBJID(), tt.getCellID(), tt.getDelaySeconds());
							
							List<TOURSOURCEType> srclist = tt.getSOURCE();
							if (srclist != null) {
								for (TOURSOURCEType srcinfo : srclist)
									cell.tourInfo.set_sourceInfo((int)srcinfo.getId(), srcinfo.getOption(), srcinfo.getPresetid());
							}
						}
					}

				walli.setCell(wc);
			}
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			// The layout is saved without any priority check, because it changes stored layouts
			// rather than live cells.
			mgr.save_layout(sidh, wallid, walli);
			retval.setResult(true);
		} catch (Exception e) {
			logger.error("Failed to save layout", e);
			retval.setErrorMessage("Failed to save layout: "+e.getMessage());
		}
		logger.debug("saveLayout - end");
		return retval;
	}

	@WebResult(name = "Wall_List", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
	@WebMethod(operationName = "get_layout_list", action = "Wall_svc#get_layout_list")
	public WallListType getLayoutList(
			@WebParam(partName = "GetLayoutList_in", name = "GetLayoutList_in", targetNamespace = "http://websvc.alvotro.com/protocol") ObjectIdRequest getLayoutListIn) {
		logger.debug("getLayoutList - begin");
		WallListType retval = new WallListType();
		try {
			SID_Str sidh = new SID_Str(getLayoutListIn.getSessionID());
			int wallid = (int)getLayoutListIn.getObjectID();
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			// All layouts stored for the given wall id are listed, each converted like a wall
			// including any monitor snapshots.
			WallInfo[] wallarr = mgr.get_layout_list(sidh, wallid);
			for (WallInfo wallinfo : wallarr) {
				WallType wall = new WallType();
				wall.setCols((short)wallinfo.cols);
				wall.setRows((short)wallinfo.rows);
				wall.setId(wallinfo.id);
				wall.setName((wallinfo.name == null) ? "" : wallinfo.name);
				wall.setDesc((wallinfo.desc == null) ? "" : wallinfo.desc);
				logger.debug("getLayoutList: WALL id="+wallinfo.id+", name=="+wallinfo.name+
						" size("+wallinfo.rows+","+wallinfo.cols+")");
				for (int r=0; r<wallinfo.rows; r++)
					for (int c=0; c<wallinfo.cols; c++) {
						WallInfo.WallCell wcell = wallinfo.getCellAt(r, c);
						if (wcell != null) {
							WallCellType wct = new WallCellType();
							wct.setCol((short)wcell.col);
							wct.setRow((short)wcell.row);
							wct.setMonid(wcell.monid);
							wall.getWallCell().add(wct);
							logger.debug("getLayoutList: deserialized MONITOR ID="+wcell.monid+" at ("+wcell.row+","+wcell.col+
									") on WALL ID="+wallinfo.id+", has monInfo="+(wcell.moninfo != null));
							if (wcell.moninfo != null) {
								MonitorInfoType moninfo = new MonitorInfoType();
								wct.setMonitorInfo(moninfo);
								
								// Snapshots are converted without a priority map, so their cells
								// carry no priority.
								fillMonitorType(moninfo, wcell.moninfo, null);
								
							}
						} else
							logger.debug("getLayoutList: EMPTY cell ("+r+","+c+
									"), WALL ID="+wallinfo.id);
					}
				// The wall is added only after all its cells are built. An exception mid-wall
				// therefore drops that wall, while walls finished earlier are kept.
				retval.getWall().add(wall);
			}
		} catch (Exception e) {
			logger.error("Failed to get layout list", e);
			retval.setErrorMessage("Failed to get layout list: "+e.getMessage());
		}
		logger.debug("getLayoutList - end. Eeturns "+retval.getWall().size()+" walls");
		return retval;
	}

	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "is_mon_changed", action = "Wall_svc#is_mon_changed")
	public BooleanOut isMonChanged(
			@WebParam(partName = "msg", name = "MonitorState_in", targetNamespace = "http://websvc.alvotro.com/protocol") MonitorStateIn request) {
		logger.debug("isMonChanged - begin");
		BooleanOut retval = new BooleanOut();
		retval.setResult(false);
		try {
			SID_Str sidh = new SID_Str(request.getSessionID());
			int monid = (int)request.getObjectID();
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			// The manager compares the monitor's current state with the client's MonitorStateID,
			// and its answer becomes the result directly.
			Boolean changed = mgr.is_mon_state_changed(sidh, monid, (int)request.getMonitorStateID());
			retval.setResult(changed);
		} catch (Exception e) {
			logger.error("Failed to verify if monitor state changed", e);
			retval.setErrorMessage("Failed to if monitor state changed: "+e.getMessage());
		}
		logger.debug("isMonChanged - end");
		return retval;
	}

	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "recall_layout", action = "Wall_svc#recall_layout")
	public BooleanOut recallLayout(
			@WebParam(partName = "RecallLayout_in", name = "RecallLayout_in", targetNamespace = "http://websvc.alvotro.com/protocol") ObjectIdRequest recallLayoutIn) {
		logger.debug("recallLayout - begin");
		BooleanOut retval = new BooleanOut();
		retval.setResult(false);
		try {
			SID_Str sidh = new SID_Str(recallLayoutIn.getSessionID());
			int layout_id = (int)recallLayoutIn.getObjectID();
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			// The stored layout is applied to the wall with no priority check, unlike the per-cell
			// commands.
			mgr.set_layout(sidh, layout_id);
			retval.setResult(true);
		} catch (Exception e) {
			logger.error("Failed to set layout", e);
			retval.setErrorMessage("Failed to set layout: "+e.getMessage());
		}
		logger.debug("recallLayout - end");
		return retval;
	}

	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "split_monitor", action = "Wall_svc#split_monitor")
	public BooleanOut splitMonitor(
			@WebParam(partName = "msg", name = "split_info", targetNamespace = "http://websvc.alvotro.com/protocol") SplitInfo splitInfo) {
		logger.debug("splitMonitor - begin");
		BooleanOut retval = new BooleanOut();
		retval.setResult(false);
		try {
			SID_Str sidh = new SID_Str(splitInfo.getSessionID());
			int monid = (int)splitInfo.getObjectID();
			
			// With a cell matrix the splitter gets explicit rows and columns. Otherwise the
			// no-argument schema is used.
			XMLSplitSchema splitter = null;
			CellmatrixType matrix = splitInfo.getCellmatrix();
			if (matrix != null)
				splitter = new XMLSplitSchema(matrix.getRows(), matrix.getCols());
			else
				splitter = new XMLSplitSchema();
			
			List<CellType> cells = splitInfo.getCell();
			if (cells != null) {
				for (CellType ct : cells) {
					// Missing optional fields get defaults: timeouts 0, narrowed to byte, archive
					// values 0, analytics -1, group 0 and refresh 0. Unlike assignStream, negative
					// archive values are passed through unchanged here.
					byte opentm = (ct.getOpenTimeout() == null) ? 0 : ct.getOpenTimeout().byteValue();
					byte playtm = (ct.getPlayTimeout() == null) ? 0 : ct.getPlayTimeout().byteValue();
					long from = (ct.getArcFrom() == null) ? 0 : ct.getArcFrom();
					long to = (ct.getArcTo() == null) ? 0 : ct.getArcTo();
					long pos = (ct.getArcPos() == null) ? 0 : ct.getArcPos();
					int anl = (ct.getAnalytics() == null) ? -1 : ct.getAnalytics();
					int groupid = (ct.getGroupid() == null) ? 0 : ct.getGroupid();
					int refresh = (ct.getRefresh() == null) ? 0 : ct.getRefresh();
					// A cell with all four of x, y, w and h is placed with explicit geometry. If
					// any one is missing, addCellNoSize is used instead.
					if ((ct.getX() != null) && (ct.getY() != null)
							&& (ct.getW() != null) && (ct.getH() != null))
						splitter.addCell(ct.getId(), 
								ct.getX(), ct.getY(), 
								ct.getW(), ct.getH(), 
								(ct.getSourceOBJID() == null) ? 0 : ct.getSourceOBJID().intValue(),
								from, to, pos,
								(ct.getState() == null) ? StateType.NONE.value() : ct.getState().value(),
								opentm, playtm, groupid, 
								ct.getVncurl(), anl, ct.getStreamnum(), ct.getAudioObjid(), ct.getVolume(),
								ct.getWeburl(), refresh, 
								0, true, 0, true);
					else
						splitter.addCellNoSize(ct.getId(), 
								(ct.getSourceOBJID() == null) ? 0 : ct.getSourceOBJID().intValue(),
								from, to, pos,
								(ct.getState() == null) ? StateType.NONE.value() : ct.getState().value(),
								opentm, playtm, groupid, 
								ct.getVncurl(), anl, ct.getStreamnum(), ct.getAudioObjid(), ct.getVolume(),
								ct.getWeburl(), refresh, 
								0, true, 0, true);
					// Tour info is handed to the splitter separately from the cell it belongs to.
					// The cell is identified by the CellID inside the tour.
					if (ct.getTouring() != null) {
						TouringType tt = ct.getTouring();
						TourInfoImpl ti = new TourInfoImpl((int)tt.getMonitorOBJID(), tt.getCellID(), tt.getDelaySeconds());
						List<TOURSOURCEType> srclist = tt.getSOURCE();
						if (srclist != null) {
							for (TOURSOURCEType srcinfo : srclist)
								ti.set_sourceInfo((int)srcinfo.getId(), srcinfo.getOption(), srcinfo.getPresetid());
						}
						splitter.addTourInfo(ti);
					}
				}
			}
			
			// Appearance is optional. When it is absent, apimp stays null and is passed to
			// split_monitor as null.
			AppearanceImpl apimp = null;
			AppearanceType ap = splitInfo.getAPPEARANCE();
			if (ap != null) {
				apimp = new AppearanceImpl();
				
				BORDERType brd = ap.getBORDER();
				FONTType font = ap.getFONT();
				HEADERType hdr = ap.getHEADER();
				// A border sets all its fields together. A missing sub-element throws
				// NullPointerException and fails the split.
				if (brd != null)
					apimp.setBorder(brd.getFRAMESHAPE().value(), brd.getSHADOWSTYLE().value(), 
							brd.getCOLOR(), brd.getLINEWIDTH().intValue(), brd.getMIDLINEWIDTH().intValue(), brd.getMARGIN().intValue());
				// Font weight and stretch are matched to enum constants by name with valueOf. A
				// name with no matching constant throws IllegalArgumentException, which the catch
				// reports.
				if (font != null)
					apimp.setFont(font.getFAMILY(), font.getPOINTSIZE().intValue(), 
							I_Wall.IAppearance.TFontWeight.valueOf(font.getWEIGHT().value()), 
							I_Wall.IAppearance.TFontStretch.valueOf(font.getSTRETCH()), 
							font.getRGB(), font.isITALIC(), 
							font.isUNDERLINE(), font.isOVERLINE(), font.isSTRIKEOUT());
				// A header with its own font goes through setHeaderFont. Otherwise only the header
				// text and alignment are applied.
				if (hdr != null) {
					if (hdr.getFONT() != null) {
						font = hdr.getFONT();
						apimp.setHeaderFont(hdr.getTEXT(), 
								I_Wall.IAppearance.THeaderAlignment.valueOf(hdr.getALIGN().value()), 
								font.getFAMILY(), font.getPOINTSIZE().intValue(), 
								I_Wall.IAppearance.TFontWeight.valueOf(font.getWEIGHT().value()), 
								I_Wall.IAppearance.TFontStretch.valueOf(font.getSTRETCH()), 
								font.getRGB(), font.isITALIC(), font.isUNDERLINE(), 
								font.isOVERLINE(), font.isSTRIKEOUT());
					} else
						apimp.setHeader(hdr.getTEXT(), 
								I_Wall.IAppearance.THeaderAlignment.valueOf(hdr.getALIGN().value()));
						
				}
			}		// end of process appearance
			
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_WallImpl mgr = new I_WallImpl(sdk);
			
			CellPriorityType cmdPrio = splitInfo.getPriority();
			Priority prio = new Priority();
			prio.priority = 5;
			prio.override = true;
			if (cmdPrio != null) {
				prio.priority = cmdPrio.getPriority();
				prio.override = cmdPrio.isOverride();
			}
			
			// Null cell ids ask for a check of the whole monitor, because a split replaces every
			// cell. That is why a refusal is reported as ":all".
			PriorityCheckResult checkResult = mgr.checkPriority(monid, null, prio);
			if (checkResult.isAllowed)	{
				mgr.split_monitor(sidh, monid, splitter, apimp);
				// After the split, priority is recorded monitor-wide by passing null cell ids.
				mgr.setPriority(monid, checkResult.curPrioMap, null, prio);
				retval.setResult(Boolean.TRUE);
			} else {
				retval.setResult(Boolean.FALSE);
				retval.setErrorMessage("Priority check failed. rejected for monitor "+monid+":all");
			}
		} catch (Exception e) {
			logger.error("Failed to split monitor", e);
			retval.setErrorMessage("Failed to split monitor: "+e.getMessage());
		}
		logger.debug("splitMonitor - end");
		return retval;
	}

	@WebResult(name = "Screenshot", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
	@WebMethod(operationName = "get_screenshot", action = "Wall_svc#get_screenshot")
	public byte[] getScreenshot(
			@WebParam(partName = "GetScreenshot_in", name = "GetScreenshot_in", targetNamespace = "http://websvc.alvotro.com/protocol") ObjectIdRequest getScreenshotIn) {
		logger.debug("getScreenshot - begin");
		// An empty array is the starting value. It is returned only if get_screenshot itself
		// returns an empty array.
		byte[] scrn = new byte[0];
		try {
			SID_Str sidh = new SID_Str(getScreenshotIn.getSessionID());
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			scrn = mgr.get_screenshot(sidh, (int)getScreenshotIn.getObjectID());
		} catch (Exception e) {
			logger.error("Failed to get screenshot", e);
			// Unlike the other operations, a failure is rethrown as RuntimeException, so the web
			// service runtime returns a fault instead of a response body. The finally block logs
			// the end in both cases.
			throw new RuntimeException("Failed to get screenshot", e);
		} finally {
			logger.debug("getScreenshot - end");
		}
		return scrn;
	}

	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "set_touring", action = "Wall_svc#set_touring")
	public BooleanOut setTouring(
			@WebParam(partName = "msg", name = "Touring", targetNamespace = "http://websvc.alvotro.com/protocol") TouringType tourinfo) {
		logger.debug("setTouring - begin");
		BooleanOut retval = new BooleanOut();
		retval.setResult(false);
		int monid = (int)tourinfo.getMonitorOBJID();
		try {
			SID_Str sidh = new SID_Str(tourinfo.getSessionID());
			
			// The tour keeps the monitor, cell and delay, and its sources are appended in request
			// order.
			TourInfo ti = new TourInfoImpl(monid, tourinfo.getCellID(), tourinfo.getDelaySeconds());
			List<TOURSOURCEType> srclist = tourinfo.getSOURCE();
			if (srclist != null) {
				for (TOURSOURCEType srcinfo : srclist)
					ti.set_sourceInfo((int)srcinfo.getId(), srcinfo.getOption(), srcinfo.getPresetid());
			}
			
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_WallImpl mgr = new I_WallImpl(sdk);

			CellPriorityType cmdPrio = tourinfo.getPriority();
			Priority prio = new Priority();
			prio.priority = 5;
			prio.override = true;
			if (cmdPrio != null) {
				prio.priority = cmdPrio.getPriority();
				prio.override = cmdPrio.isOverride();
			}

			// Only the touring cell is checked and given the new priority, so other cells on the
			// monitor are not affected.
			String[] cellids = new String[1];
			cellids[0] = tourinfo.getCellID();
			PriorityCheckResult checkResult = mgr.checkPriority(monid, cellids, prio);
			if (checkResult.isAllowed) {
				mgr.set_touring(sidh, ti);
				mgr.setPriority(monid, checkResult.curPrioMap, cellids, prio);
				retval.setResult(Boolean.TRUE);
			} else {
				retval.setResult(Boolean.FALSE);
				retval.setErrorMessage("Priority check failed. rejected for monitor "+monid+":[" + cellids[0] + "]");
			}
		} catch (Exception e) {
			logger.error("Failed to set tour", e);
			retval.setErrorMessage("Failed to set tour: "+e.getMessage());
		}
		logger.debug("setTouring - end");
		return retval;
	}

	@WebResult(name = "DSPList_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "msg")
	@WebMethod(operationName = "get_audio_devices", action = "Wall_svc#get_audio_devices")
	public DSPListType getAudioDevices(
			@WebParam(partName = "GetAudioDevices_in", name = "GetAudioDevices_in", targetNamespace = "http://websvc.alvotro.com/protocol") String sessionID) {
		logger.debug("getAudioDevices - begin");
		DSPListType retval = new DSPListType();
		try {
			SID_Str sidh = new SID_Str(sessionID);
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			DSPInfo[] dsplist = mgr.get_audio_devices(sidh);
			// A null or empty device list gives an empty DSP list with no error.
			if ((dsplist != null) && (dsplist.length > 0))
				for (DSPInfo dsp : dsplist) {
					DSPType dspt = new DSPType();
					dspt.setID(dsp.id);
					dspt.setSourceObjID(dsp.sourceOBJID);
					dspt.setSourceOptions(dsp.sourceOpts);
					// getStateType throws on an unknown state string, which ends the whole call
					// with an error and keeps the devices converted so far.
					dspt.setSTATE(getStateType(dsp.state));
					// The timeouts are narrowed to short to fit the protocol fields.
					dspt.setOpenTimeout((short)dsp.open_timeout);
					dspt.setPlayTimeout((short)dsp.play_timeout);
					retval.getDSP().add(dspt);
				}
		} catch (Exception e) {
			logger.error("Failed to get audio devices", e);
			retval.setErrorMessage("Failed to get audio devices: "+e.getMessage());
		}
		logger.debug("getAudioDevices - end");
		return retval;
	}

	@WebResult(name = "ObjectInfoList_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "obj_list")
	@WebMethod(operationName = "get_monitor_list", action = "Wall_svc#get_monitor_list")
	public ObjectInfoListOut getMonitorList(
			@WebParam(partName = "GetMonitorList_in", name = "GetMonitorList_in", targetNamespace = "http://websvc.alvotro.com/protocol") String sessionID) {
		logger.debug("getMonitorList - begin");
		ObjectInfoListOut retval = new ObjectInfoListOut();
		try {
			SID_Str sidh = new SID_Str(sessionID);
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			MonitorInfo[] monarr = mgr.get_monitor_list(sidh);
			if ((monarr != null) && (monarr.length > 0))
				for (MonitorInfo mon : monarr) {
					ObjInfoType kv = new ObjInfoType();
					kv.setObjid(mon.id);
					kv.setName(mon.name);
					// A connected monitor is described by its resolution, for example 1920 by 1080
					// gives "1920x1080". Any other state is described by its enum name.
					kv.setDesc((mon.state_flag != I_Wall.MonitorInfo.e_state.connected) ? mon.state_flag.toString()
							: mon.hres + "x" + mon.vres);
					retval.getObjInfo().add(kv);
					logger.debug("getMonitorList: objid="+kv.getObjid()+", name="+kv.getName()+", desc="+kv.getDesc());
				}
		} catch (Exception e) {
			logger.error("Failed to get monitor list", e);
			retval.setErrorMessage("Failed to get monitor list: " + e.getMessage());
		}
		logger.debug("getMonitorList - end. Returns "+retval.getObjInfo().size()+" elements");
		return retval;
	}
	
	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "delete_layout", action = "Wall_svc#delete_layout")
	public BooleanOut deleteLayout(
			@WebParam(partName = "DeleteLayout_in", name = "DeleteLayout_in", targetNamespace = "http://websvc.alvotro.com/protocol") ObjectIdRequest deleteLayoutIn) {
		logger.debug("deleteLayout - begin");
		BooleanOut retval = new BooleanOut();
		retval.setResult(false);
		try {
			SID_Str sidh = new SID_Str(deleteLayoutIn.getSessionID());
			int layout_id = (int)deleteLayoutIn.getObjectID();
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_Wall mgr = new I_WallImpl(sdk);
			// The layout is deleted with no priority check. Any failure is reported only through
			// the error message.
			mgr.delete_layout(sidh, layout_id);
			retval.setResult(true);
		} catch (Exception e) {
			logger.error("Failed to delete layout", e);
			retval.setErrorMessage("Failed to delete layout: "+e.getMessage());
		}
		logger.debug("deleteLayout - end");
		return retval;
	}
	
	@WebResult(name = "boolean_out", targetNamespace = "http://websvc.alvotro.com/protocol", partName = "flag")
	@WebMethod(operationName = "set_priority", action = "Wall_svc#set_priority")
	public BooleanOut setPriority(
			@WebParam(partName = "msg", name = "SetPriority_in", targetNamespace = "http://websvc.alvotro.com/protocol") SetPriorityIn msg) {
		logger.debug("setPriority");
		BooleanOut retval = new BooleanOut();
		retval.setResult(Boolean.FALSE);
		try {
			SID_Str sidh = new SID_Str(msg.getSessionID());
			I_SDK sdk = new ServiceSDK(logger, dataSource);
			I_WallImpl mgr = new I_WallImpl(sdk);
			// The session returned here is discarded, so the call matters only for its side
			// effects or for any exception it throws before priorities change.
			sdk.get_Session_Mgr().fromSID(sidh);
			int monid = (int)msg.getObjectID();
			
			// A monitor-wide priority applies to the whole monitor through null cell ids. Without
			// one, the per-cell list is turned into parallel arrays by index: entries c1 at 3 and
			// c2 at 7 give cellids {c1,c2} and prios {3,7}.
			Integer monPrio = msg.getMonitorPriority();
			if (monPrio == null) {
				List<CellPriorityType> prioMap = msg.getPriority();
				String cellids[] = new String[prioMap.size()];
				int prios[] = new int[prioMap.size()];
				for (int i=0; i<prioMap.size(); i++) {
					CellPriorityType ct = prioMap.get(i);
					cellids[i] = ct.getCellid();
					prios[i] = ct.getPriority();
				}
				mgr.setPriority(monid, cellids, prios);
			} else
				mgr.setPriority(monid, null, null, new Priority(monPrio));
			retval.setResult(Boolean.TRUE);
		} catch (Exception e) {
			logger.error("Failed to set priority", e);
			retval.setErrorMessage("Failed to set priority: "+e.getMessage());
		}
		return retval;
	}
	

	/////////////////////////////////////////////////////////////////////
	private void fillMonitorType(MonitorInfoType _mi, I_Wall.MonitorInfo _amon,
			MonitorPriorityMap prioMap) throws Exception 
	{
		// Copies the monitor's id, statenum, resolution and cell count, maps its state flag, and
		// converts each cell with geometry, stream settings, tour and optional priority. State
		// flags other than the three handled leave State unset.
		_mi.setId(_amon.id);
		_mi.setStatenum(_amon.statenum);
		_mi.setHres(_amon.hres);
		_mi.setVres(_amon.vres);
		_mi.setCellscount(_amon.cellcount);
		
		// state
		if (_amon.state_flag == I_Wall.MonitorInfo.e_state.connected)
			_mi.setState(StMonstate.CONNECTED);
		else if (_amon.state_flag == I_Wall.MonitorInfo.e_state.disconnected)
			_mi.setState(StMonstate.DISCONNECTED);
		else if (_amon.state_flag == I_Wall.MonitorInfo.e_state.notlicensed)
			_mi.setState(StMonstate.NOT_LICENSED);
		
		// A null cell array leaves the monitor with no cells, with no error.
		I_Wall.MonitorInfo.MonCell moncells[] = _amon.getCells();
		if (moncells != null) {
			for (I_Wall.MonitorInfo.MonCell acell : moncells) {
				CellType ct = new CellType();
				ct.setX(acell.x);
				ct.setY(acell.y);
				ct.setW(acell.w);
				ct.setH(acell.h);
				ct.setId(acell.cellid);
				// A negative source id is reported as 0, and a negative eventid is clamped the
				// same way, so -1 becomes 0.
				ct.setSourceOBJID(Math.max(0L, acell.sourceOBJID));
				ct.setArcFrom(acell.arc_from);
				ct.setArcTo(acell.arc_to);
				ct.setArcPos(acell.arc_pos);
				// An unrecognised state or scale string throws, which aborts the conversion and
				// the operation that called it.
				ct.setState(getStateType(acell.streamState));
				ct.setScale(getScaleType(acell.scale));
				ct.setText(acell.text);
				ct.setGroupid(acell.groupid);
				ct.setEventid(BigInteger.valueOf(Math.max(0, acell.eventid)));
				ct.setVncurl(acell.vncURL);
				ct.setAnalytics(acell.analytics);
				ct.setStreamnum(acell.streamnum);
				ct.setAudioObjid(acell.audioObjid);
				ct.setVolume(acell.volume);
				ct.setWeburl(acell.webURL);
				ct.setRefresh(acell.refresh);
				// A cell-specific entry overrides the monitor-wide priority. With monPrio 5 and
				// cellPrioMap {c2:8}, cell c1 reports 5 and c2 reports 8. With no map at all,
				// priority is left unset.
				if (prioMap != null) {
					Integer cp = prioMap.monPrio;
					if ((prioMap.cellPrioMap != null) && prioMap.cellPrioMap.containsKey(acell.cellid))
						cp = prioMap.cellPrioMap.get(acell.cellid);
					ct.setPriority(cp);
				}
				
				_mi.getCell().add(ct);

				// add Tour Info on Cell
				if (acell.tourInfo != null) {
					TouringType tt = new TouringType();
					ct.setTouring(tt);
					tt.setCellID(acell.tourInfo.cellID);
					tt.setMonitorOBJID(acell.tourInfo.monitorOBJID);
					// The session id is sent as an empty string because this touring object is
					// response data, not a request.
					tt.setSessionID("");
					tt.setDelaySeconds((short)acell.tourInfo.delay);
					tt.setPosition(acell.tourInfo.pos);
					// Each tour source becomes a TOURSOURCEType in the order get_sources returns
					// them.
					for (TourSrcInfo tsrc : acell.tourInfo.get_sources()) {
						TOURSOURCEType src = new TOURSOURCEType();
						src.setId(tsrc.srcid);
						src.setOption(tsrc.option);
						src.setPresetid(tsrc.presetid);
						tt.getSOURCE().add(src);
					}
				}
				logger.debug("add Monitor Info: cell (x, y)-(w,h)=("+acell.x+", "+acell.y+
						"), ("+acell.w+","+acell.h+")");
			} // end of for over cells
		}
	}
	
	// Finds the StateType whose XML value matches the input, ignoring case. Null input returns
	// null, and a string matching no constant throws an Exception naming the string.
	private StateType getStateType(String _stateStr) throws Exception {
		if (_stateStr == null)
			return null;
		for (StateType c : StateType.values()) {
			if (c.value().equalsIgnoreCase(_stateStr))
				return c;
		}
		throw new Exception("unknown State identifier ["+_stateStr+"]");
	}

	// Finds the ScaleType whose XML value matches the input, ignoring case. Null gives null, and
	// any unmatched string throws an Exception naming it.
	private ScaleType getScaleType(String _scale) throws Exception {
		if (_scale == null)
			return null;
		for (ScaleType c : ScaleType.values()) {
			if (c.value().equalsIgnoreCase(_scale))
				return c;
		}
		throw new Exception("unknown Scale identifier ["+_scale+"]");
	}

	// Stores the DataSource that every later operation passes into its new ServiceSDK. Replacing
	// it affects only requests that start afterwards.
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

}
