/*
 * Runs SQL against a JDBC DataSource, taking a fresh connection for every call and closing it
 * before returning. query and execute take raw SQL and handle the whole statement lifecycle
 * themselves. prepareStatement hands back a statement whose connection stays open. executeQuery or
 * executeUpdate later recover that connection from the statement and close both, so each prepared
 * statement must be passed to one of them. Result rows become I_ParamImpl entries keyed by
 * zero-based position, with every column read as a string.
 */
package com.alvotro.ServiceSDK;

import com.alvotro.VSDK.I_DBImpl;
import com.alvotro.VSDK.I_Logger;
import com.alvotro.VSDK.I_ParamData;
import com.alvotro.VSDK.I_ParamDataImpl;
import com.alvotro.VSDK.I_ParamImpl;
import com.alvotro.VSDK.I_SDK;
import com.alvotro.VSDK.SDKException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

class ServiceDBImpl extends I_DBImpl
{
	protected DataSource dataSource;
	
	public ServiceDBImpl(I_SDK sdk, DataSource dataSource)
	{
		super(sdk);
		this.dataSource = dataSource;
	}

	/**
	 * Reports true unconditionally because no connection is held between calls; connect and
	 * disconnect have nothing to open or close.
	 */
	@Override
	public Boolean isConnected()
	{
		return true;
	}

	@Override
	public void connect() {// no ops
	}

	@Override
	public void connect(String _connectionString) {// no ops
	}

	@Override
	public void disconnect() {// no ops
	}

	@Override
	public I_ParamData query(String _sql) 
	 throws SDKException
	{
		if ( _sql == null || _sql.isEmpty() ) throw new SDKException.NoValueException(" got empty SQL statement to execute");
		
		I_Logger log = get_SDK().get_sdk_logger();
		
		log.log_msg("Run query="+_sql);
		
		// getDBConnection throws DBException before the try block when the data source is unset or
		// refuses, so the finally block never sees a missing connection.
		Connection conn = getDBConnection();
		Statement stmt = null;		
		
		I_ParamDataImpl res = new I_ParamDataImpl();
		
		try
		{
			stmt = conn.createStatement();	        
			ResultSet reset = stmt.executeQuery(_sql);
	        int r = 0;
	        while (reset.next()) 
	        {	
	        	// Row names count up from "0" in result order; a query with no rows yields an
	        	// empty result and logs a count of 0.
	        	I_ParamImpl row = new I_ParamImpl(""+(r++));
	        	int max = reset.getMetaData().getColumnCount();
	        	for (int i=1; i <= max; i++)
	        	{
	        		// Values are fetched with getString, so numbers and dates arrive as the
	        		// driver's text form and SQL NULL as null.
	        		row.addAttr(reset.getMetaData().getColumnName(i), reset.getString(i));
	        	}
				res.addParam(row);	    	
	        }		
		} catch (SQLException e) 
		{				
			log.log_error("Failed to execute SQL query: "+_sql);
			throw new SDKException.DBException("Failed to execute SQL query", e);
		} finally
		{
			// The statement is closed before its connection, which also closes its ResultSet;
			// close failures are only logged, so the query's own result or exception still reaches
			// the caller.
			if (stmt != null) 
			{
				try {stmt.close();}catch(SQLException wtf){log.log_error("DB statement close error");}
			}
			if (conn != null) 
			{
				try {conn.close();}catch(SQLException wtf){log.log_error("DB statement close error");}
			}				
		}
		log.log_msg("Rows selecte: "+res.getParamCount());
		return res;
	}

	@Override
	public int execute(String _sql)
	 throws SDKException
	{
		if ( _sql == null || _sql.isEmpty() ) throw new SDKException.NoValueException("- SQL statement to execute");

		I_Logger log = get_SDK().get_sdk_logger();

		log.log_msg("Execute SQL="+_sql);

		Connection conn = getDBConnection();
		Statement stmt = null;
		int affectedRows = 0;
				
		try 
		{
			stmt = conn.createStatement();
			// Returns the driver's row count for INSERT, UPDATE or DELETE, and 0 for statements
			// that return nothing.
			affectedRows = stmt.executeUpdate(_sql);		
		} catch (SQLException e) 
		{				
			log.log_error("Failed to execute SQL query: "+_sql);
			throw new SDKException.DBException("Failed to execute SQL query", e);
		} finally
		{
			if (stmt != null) 
			{
				try {stmt.close();}catch(SQLException wtf){log.log_error("DB statement close error");}
			}
			if (conn != null) 
			{
				try {conn.close();}catch(SQLException wtf){log.log_error("DB statement close error");}
			}				
		}

		return affectedRows;
	}

	@Override
	public PreparedStatement prepareStatement(String query)
	 throws SDKException, SDKException.DBException
	{
		if ( query == null || query.isEmpty() ) throw new SDKException.NoValueException("- SQL statement to prepare");

		I_Logger log = get_SDK().get_sdk_logger();

		log.log_msg("Prepare SQL="+query);

		// the connection stays open with the statement and is closed by executeQuery/executeUpdate
		Connection conn = getDBConnection();

		try
		{
			// On success the connection is owned by the returned statement; only on failure is it
			// closed here, since no statement exists to carry it.
			return conn.prepareStatement(query);
		}
		catch(SQLException e)
		{
			try {conn.close();}catch(SQLException wtf){log.log_error("DB connection close error");}
			throw new SDKException.DBException("failed to prepare statement: "+e.getMessage());
		}
	}

	
	@Override
	public I_ParamData executeQuery(PreparedStatement pstmt)
			throws SDKException, SDKException.DBException 
	{
		I_ParamDataImpl res = new I_ParamDataImpl();
		
		I_Logger log = get_SDK().get_sdk_logger();
		Connection conn = null;		
		try
		{
			// The connection is fetched up front so the finally block can close it along with the
			// statement after execution.
			conn = pstmt.getConnection();
		} catch (SQLException e) 
		{
			log.log_error("Failed to get connection from statement: "+e);
			throw new SDKException.DBException("getConnection: "+e);
		} 

		
		try
		{
			ResultSet resset = pstmt.executeQuery();
	        int r = 0;
	        while (resset.next()) 
	        {	
	        	I_ParamImpl row = new I_ParamImpl(""+(r++));
	        	int max = resset.getMetaData().getColumnCount();
	        	for (int i=1; i <= max; i++)
	        	{
	        		row.addAttr(resset.getMetaData().getColumnName(i), resset.getString(i));
	        	}
				res.addParam(row);	    	
	        }		
		} catch (SQLException e) 
		{				
			// Failures are logged and rethrown as DBException carrying only the message text, not
			// the SQLException itself.
			this.get_SDK().get_sdk_logger().log_error( "executeQuery: " + e.getMessage() );
			throw new SDKException.DBException("query DB error: " + e.getMessage());
		} finally
		{
			if (pstmt != null) 
			{
				try {pstmt.close();}catch(SQLException wtf){log.log_error("DB statement close error");}
			}
			if (conn != null) 
			{
				try {conn.close();}catch(SQLException wtf){log.log_error("DB statement close error");}
			}				
		}
		
		this.get_SDK().get_sdk_logger().log_msg( "executeQuery: done " + res.getParamCount() + " rows selected" );
		
		return res;
	}

	@Override
	public int executeUpdate(PreparedStatement pstmt)
			throws SDKException, SDKException.DBException 
	{
		I_Logger log = get_SDK().get_sdk_logger();
		Connection conn = null;		
		try
		{
			conn = pstmt.getConnection();
		} catch (SQLException e) 
		{
			log.log_error("Failed to get connection from statement: "+e);
			throw new SDKException.DBException("getConnection: "+e);
		} 

		
		int rowAffected = 0;
		try
		{
			// The statement and its connection are closed in finally whether or not the update
			// succeeds, so the statement cannot be reused after this call.
			rowAffected = pstmt.executeUpdate();
			
		} catch (SQLException e) 
		{
			throw new SDKException.DBException("failed to execute: "+e.getMessage());
		}
		finally
		{
			if (pstmt != null) 
			{
				try {pstmt.close();}catch(SQLException wtf){log.log_error("DB statement close error");}
			}
			if (conn != null) 
			{
				try {conn.close();}catch(SQLException wtf){log.log_error("DB statement close error");}
			}				
		}
		
		return rowAffected;
	}

	protected Connection getDBConnection()
	 throws SDKException.DBException
	{
		// A null data source, as left by a ServiceSDK built without one, makes every database call
		// fail with this exception.
		if (this.dataSource == null)
		{
			throw new SDKException.DBException("Can't get DB connection: data source is not set");
		}
		else
		{
			try
			{
				// Any exception from the data source, not just SQLException, is wrapped in
				// DBException with the cause kept.
				return this.dataSource.getConnection();
			}catch(Exception e)
			{
				throw new SDKException.DBException("Can't get DB connection", e);
			}
		}
	}
}
