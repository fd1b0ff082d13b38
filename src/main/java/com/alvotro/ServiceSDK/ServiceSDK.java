/*
 * Supplies the SDK's managers and database access, creating each one lazily on its first getter
 * call and caching it in the inherited field so later calls return the same object. The database
 * layer is bound to the DataSource given to the constructor.
 */
package com.alvotro.ServiceSDK;

import com.alvotro.VSDK.I_ConfigManager;
import com.alvotro.VSDK.I_ConfigManagerImpl;
import com.alvotro.VSDK.I_CredManager;
import com.alvotro.VSDK.I_CredManagerImpl;
import com.alvotro.VSDK.I_DB;
import com.alvotro.VSDK.I_SDK;
import com.alvotro.VSDK.I_SDK_impl;
import com.alvotro.VSDK.I_SessionManager;
import com.alvotro.VSDK.SDKException;

import java.util.Properties;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class ServiceSDK extends I_SDK {

	protected DataSource m_dataSource;
	
	/**
	 * Sets no data source, so database calls made through get_DB fail with DBException.
	 */
	public ServiceSDK(){
		super();
	}
	
	public ServiceSDK( Logger log4jlogger, DataSource dataSource ){
		super();
		m_logger = new ServiceLogger( log4jlogger ) ;
		m_dataSource = dataSource;
	}

	@Override
	public I_SessionManager get_Session_Mgr() {
		if ( this.m_sess == null ){
			this.m_sess = new PHPROSessionManager(this);
		}
		
		return this.m_sess;
	}

	@Override
	public I_CredManager get_Cred_Mgr() {
		if ( this.m_cred == null ){
			this.m_cred = new I_CredManagerImpl();
			this.m_cred.set_SDK(this);
		}
		
		return this.m_cred;
	}

	@Override
	public I_ConfigManager get_Config_Mgr() {
		if ( this.m_conf == null){
			this.m_conf = new I_ConfigManagerImpl();
			this.m_conf.set_SDK(this);
		}
		
		return this.m_conf;
	}

	@Override
	public I_DB get_DB() {
		if ( this.m_db == null ) {
			this.m_db = new ServiceDBImpl( this, this.m_dataSource );
		}
		
		return this.m_db;
	}


	public Properties get_sdk_config()
	{		
		if ( this.m_props == null )
		{
			try {
				// The configuration is read once; a read failure surfaces as a RuntimeException
				// wrapping the SDKException, and the next call retries because m_props stays null.
				this.m_props = I_SDK_impl.readConfiguration();
			}
			catch (SDKException e) {
				throw new RuntimeException(e);				
			}
		}
		
		return this.m_props;
	}
}
