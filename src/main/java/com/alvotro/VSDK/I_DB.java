/*
 * Database access contract: connect with a default or a given connection string, run raw SQL for
 * rows or an int result, or prepare a statement and pass it back to executeQuery or executeUpdate
 * to run.
 */
package com.alvotro.VSDK;

import java.sql.PreparedStatement;

public interface I_DB {
	Boolean isConnected();

	void connect() throws SDKException;

	void connect(String _connectionString) throws SDKException;

	void disconnect() throws SDKException;

	I_ParamData query(String _sql) throws SDKException;

	int execute(String _sql) throws SDKException;

	PreparedStatement prepareStatement(String query) throws SDKException;

	// both run the statement, then close it together with its connection
	I_ParamData executeQuery(PreparedStatement pstmt) throws SDKException;

	int executeUpdate(PreparedStatement pstmt) throws SDKException;
}
