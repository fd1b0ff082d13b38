/*
 * Serves get_dataset by reading whole tables over JDBC and turning each result set into rows of
 * named string columns. Each requested dataset name is lower-cased and must be a key of the
 * injected tablesKeysMap; getQuery then builds its SQL, and the datasets are appended to one
 * response in request order. Both setters must run before the first call, since getDataset reads
 * the fields directly. One connection serves every dataset in a call and is closed in finally.
 */
package com.alvotro.websvc.lookup;

import com.alvotro.websvc.lookuptypes.ColumnType;
import com.alvotro.websvc.lookuptypes.DatasetType;
import com.alvotro.websvc.lookuptypes.RequestType;
import com.alvotro.websvc.lookuptypes.ResponseType;
import com.alvotro.websvc.lookuptypes.RowType;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

@WebService(
        serviceName = "LookupService",
        targetNamespace = "http://websvc.alvotro.com/lookup", 
        endpointInterface = "com.alvotro.websvc.lookup.LookupPortType")
public class LookupServiceImpl  implements LookupPortType {

  private static final Logger logger = Logger.getLogger(LookupServiceImpl.class);
  private DataSource dataSource;
  /**
   * Only its keys are read here, as the lower-cased dataset names that may be queried.
   */
  private Map<String,String> tablesKeysMap;
  
  /**
   * @see com.alvotro.websvc.lookup.LookupPortType#getDataset(com.alvotro.websvc.lookuptypes.RequestType request )*
   */
  @Override
  public ResponseType getDataset(@WebParam(partName = "request", name = "request", targetNamespace = "http://websvc.alvotro.com/lookuptypes") RequestType request) {
    
    if (request == null) {
      throw new IllegalArgumentException("request is null");
    }
    
    List<DatasetType> inDataSets = request.getDataset();
    
    // An empty dataset list is rejected before any connection is opened.
    if (inDataSets == null || inDataSets.isEmpty()) {
      throw new RuntimeException("no datasets specified in request");
    }
    
    // May be null; only getQuery looks at it.
    Integer contextObjId = request.getContextObjId();
    
    ResponseType response = new ResponseType();
    
    Connection conn = null;
    Statement stmt = null;
    // Declared outside the try so the SQLException handler can report the table and SQL in use
    // when it failed; both stay null if getConnection itself throws.
    String dataSetName = null;
    String tableName = null;
    
    String query = null;
    
    try {

      conn = dataSource.getConnection();

      // cycle through all datasets requested;
      for (DatasetType dst : inDataSets) {
        dataSetName = dst.getName();
        // The lower-cased name serves as both the map key and the SQL table name, so 'Users' and
        // 'users' read the same table, while the response keeps the caller's spelling.
        tableName = dataSetName.toLowerCase();
        if (!tablesKeysMap.containsKey(tableName)) {
          throw new RuntimeException("Unknown dataset '" + dataSetName + "'");
        }
        query = getQuery(tableName, contextObjId); 
        if (logger.isDebugEnabled()) {
          logger.debug("Retrieving data from table " + tableName + " SQL=" + query);
        }
        // get all rows and all columns and return 
        DatasetType outDS = new DatasetType();
        outDS.setName(dst.getName());
        stmt = conn.createStatement();
        ResultSet rs = stmt.executeQuery(query);
        ResultSetMetaData rsm = rs.getMetaData();
        int columnCount = rsm.getColumnCount();
        while (rs.next()) {
          // The key is the first column's name, set on the first row only; a table with no rows
          // yields a dataset with a null key and no rows.
          if (outDS.getKey() == null) {
            outDS.setKey(rsm.getColumnName(1));
          }
          RowType row = new RowType(); 
          for (int i=1; i <= columnCount; i++) {
            ColumnType ct = new ColumnType();
            ct.setValue(rs.getString(i));
            // wasNull must follow getString for the same column; SQL NULLs are left out of the row
            // entirely, so rows of one dataset can carry different numbers of columns.
            if (!rs.wasNull()) {
              ct.setName(rsm.getColumnName(i));
              row.getColumn().add(ct);
            }
          } 
        outDS.getRow().add(row);
        }
        // Closing the statement also closes its result set, and nulling it stops finally from
        // closing it twice. An exception on a later dataset discards every dataset already built.
        stmt.close();
        stmt = null;
        response.getDataset().add(outDS);
      }
        
    }  catch (SQLException sqle) {
      logger.error("failed SQL=" + query, sqle);
      // Wraps the checked exception so the caller gets a runtime fault that names the table.
      throw new RuntimeException("Failed to retrive data from table '" + tableName + "'", sqle);
    } finally {
      // Close failures are swallowed so they do not mask an exception already on its way out.
      if (stmt != null) {
      try {
        stmt.close();
      } catch (SQLException ignore) {
      }
      }
      
      if (conn != null) {
      try {
        conn.close();
      } catch (SQLException ignore) {
      }
      }
    }
    
    return response;
  }
  
  /**
   * Method to return query based on various parameters
   */
  protected String getQuery(String tableName, Integer contextObjId) {
    // special treatment for event policy storage table.
    // if has contextObjId return only the event policy assigned to that object
    if ("eventpolicystorage".equalsIgnoreCase(tableName) && contextObjId != null && contextObjId > 1) {
      // For example, eventpolicystorage with contextObjId 7 returns only rows whose eventpolicy,
      // cast to text, equals the EVENT_POLICY attribute value of object 7 in _obj_attr; an id of
      // null, 0 or 1 falls through to the full-table select.
      return "SELECT s.* FROM _obj_attr a, eventpolicystorage s WHERE a.obj=" + contextObjId +
            " AND attr='EVENT_POLICY' AND CAST(s.eventpolicy AS TEXT)=a.val;";       
    } else {
      return "SELECT * FROM " + tableName + ";";
    }
  }

  /**
   * @param dataSource the dataSource to set
   */
  public void setDataSource(DataSource dataSource) {
    this.dataSource = dataSource;
  }

  /**
   * @param tablesKeysMap the tablesKeysMap to set
   */
  public void setTablesKeysMap(Map<String, String> tablesKeysMap) {
    this.tablesKeysMap = tablesKeysMap;
  }
  
  protected DataSource getDataSource() throws Exception {
    if (dataSource == null) {
      // Reports an unset DataSource as a checked exception rather than returning null.
      throw new Exception("DataSource property is not set");
    }
    return dataSource;
  }

}
