/*
 * Maps session IDs onto PHP session files named sess_<id> under a directory chosen at class load.
 * fromSID and is_SID_valid share that path rule, and a session's contents are read only after its
 * file has been checked and touched. Apart from fetching the admin session, opening, closing and
 * owner lookup throw UnsupportedOperationException.
 */
package com.alvotro.ServiceSDK;

import com.alvotro.VSDK.I_SDK;
import com.alvotro.VSDK.I_Session;
import com.alvotro.VSDK.I_SessionManager;
import com.alvotro.VSDK.SDKException;
import com.alvotro.VSDK.SDKType;

import java.io.File;

public class PHPROSessionManager extends I_SessionManager {	
	final static String SESSION_PATH;
	static
	{
		String os = System.getProperty( "os.name", "" ); //$NON-NLS-1$ //$NON-NLS-2$
		// A missing os.name defaults to the empty string, which lacks "Mac" and so selects the PHP
		// session directory.
		if (os.indexOf("Mac")==-1)
		{
			SESSION_PATH = "/var/lib/php/session/";
		}
		else
		{
			SESSION_PATH = "/tmp/";
		}
	}
	
	public PHPROSessionManager(I_SDK sdk)
	{
		set_SDK(sdk);			
	}

	public static String getSessionFilename(String sid)
	{
		return SESSION_PATH + "sess_" + sid;
	}
	
	@Override
	public I_Session fromSID(SDKType.SIDHolder _sidh) 
	 throws SDKException, SDKException.NoValueException, SDKException.NoSuchSessionException
	{
		if ( _sidh != null && _sidh.isset() )
		{
			if (_sidh instanceof I_Session)
			{							
				return (I_Session) _sidh;
			}
			else
			{
				if ( _sidh.getSID().equals( PHPROSession.ADMIN_SID ) )
				{
					return PHPROSession.getAdminSession(PHPROSession.ADMIN_SID);
				}
				
				I_Session sobj = new PHPROSession(_sidh.getSID());
				// is_SID_valid either returns true or throws NoSuchSessionException, so a session
				// whose file is missing never reaches the return below.
				if ( is_SID_valid(sobj) )
				{
					sobj.deserialize();
				}
				
				return sobj;
			}
		}
		else throw new SDKException.NoValueException( "sid" );		
	}

	@Override
	public I_Session openSession(String sid, String _encryptedPassword,
			String _encryptionKey)
			{
		
		if ( sid.equals( PHPROSession.ADMIN_SID ) )
		{
			return PHPROSession.getAdminSession(PHPROSession.ADMIN_SID);
		}

		throw new UnsupportedOperationException("Method openSession is forbidden");
	}

	@Override
	public void closeSession(SDKType.SIDHolder _sid)
	{
		throw new UnsupportedOperationException("Method closeSession is forbidden");
	}

	@Override
	public Boolean is_SID_valid(SDKType.SIDHolder _sid)
			throws SDKException, SDKException.NoValueException
	{
		if ( _sid != null && _sid.isset() )
		{
			// The admin ID matches here regardless of case, whereas fromSID compares it
			// case-sensitively; the admin ID needs no file.
			if ( PHPROSession.ADMIN_SID.equalsIgnoreCase( _sid.getSID() ) ) return true;
			
			File f = new File(getSessionFilename(_sid.getSID()));
			// getName keeps only the last path segment, so an ID holding a separator fails this
			// check: for ID ../x the name is x, not sess_../x.
			if (!f.getName().equals("sess_" + _sid.getSID()))
			{
				get_SDK().get_sdk_logger().log_msg("is_SID_valid("
						+_sid.getSID()+") => FALSE: malformed session id" );
				throw new SDKException.NoSuchSessionException();
			}
			if (!f.exists()) 
			{
				get_SDK().get_sdk_logger().log_msg("is_SID_valid("
						+_sid.getSID()+") => FALSE: session file doesnt exists "+f.getName() );
				throw new SDKException.NoSuchSessionException();			
			}
			// touch the session file to keep the PHP session alive
			f.setLastModified(System.currentTimeMillis());
			return true;
		}
		else throw new SDKException.NoValueException( "is_SID_valid called with NULL SID" );						
	}

	@Override
	public int whose_sid(SDKType.SIDHolder _sid)
	{
		throw new UnsupportedOperationException("Method whose_sid is forbidden");
	}

}
