/*
 * Abstract root of the SDK that hands out its session, credential, configuration and database
 * managers and its properties. Only the logger getter is concrete, and it returns m_logger, which
 * is null until assigned.
 */
package com.alvotro.VSDK;

import java.util.Properties;

public abstract class I_SDK {
	protected I_Logger m_logger;
	protected I_SessionManager m_sess;
	protected I_CredManager m_cred;
	protected I_ConfigManager m_conf;
	protected I_DB m_db;
	protected Properties m_props;

	public abstract I_SessionManager get_Session_Mgr();

	public abstract I_CredManager get_Cred_Mgr();

	public abstract I_ConfigManager get_Config_Mgr();

	public abstract I_DB get_DB();

	public abstract Properties get_sdk_config();

	public I_Logger get_sdk_logger() {
		return m_logger;
	}
}
