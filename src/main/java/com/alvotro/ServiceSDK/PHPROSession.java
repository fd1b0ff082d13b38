/*
 * Reads a session from a file found through its SID. deserialize parses user and role numbers out
 * of entries of the form key|s:length:"digits"; and the getters then return them. getAdminSession
 * makes a session with fixed user and role numbers and reads no file. A number of 0 means unset,
 * so getUser, get_UID and getCurrentRole throw NoValueException until a nonzero value is present.
 * The session is read-only: the setters, the attribute methods and serialize throw
 * UnsupportedOperationException, which is unchecked and is not an SDKException.
 */
package com.alvotro.ServiceSDK;

import com.alvotro.VSDK.I_Session;
import com.alvotro.VSDK.SDKException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PHPROSession implements I_Session
{
	
	protected static final int ADMIN_USER_OBJ = 21;
	protected static final int ADMIN_ROLE_OBJ = 31;

	public static final String ADMIN_SID = "0000000000";
	
	protected String sid;
	protected int userObj = 0;
	protected int roleObj = 0;
	
	public PHPROSession( String _sid )
	{
		sid = _sid;
	}

	protected static PHPROSession getAdminSession(String sid)
	{
		PHPROSession session = new PHPROSession( sid );
		session.userObj = ADMIN_USER_OBJ;
		session.roleObj = ADMIN_ROLE_OBJ;
		return session;
	}

	@Override
	public Boolean isset()
	{
		if (this.sid == null || this.sid.isEmpty()) return false;
		return true;
	}

	@Override
	public String getSID()
	{
		return sid;
	}

	@Override
	public void setCurrentRole(int _obj)
	 throws SDKException
	{
		throw new UnsupportedOperationException("Method setCurrentRole is forbidden");
	}

	@Override
	public int getCurrentRole()
	 throws SDKException.NoValueException
	{
		if (roleObj == 0) throw new SDKException.NoValueException("ROLE is not set for this session");
		return roleObj;
	}

	@Override
	public void setUser(int obj)
	 throws SDKException
	{
		throw new UnsupportedOperationException("Method setUser is forbidden");
	}

	@Override
	@Deprecated
	public void set_UID(int _uid)
	 throws SDKException
	{
		throw new UnsupportedOperationException("Method set_UID is forbidden");
	}
	
	@Override
	public int getUser()
	 throws SDKException.NoValueException
	{
		if (userObj == 0) throw new SDKException.NoValueException("User OBJ is not set for this session");
		return userObj;
	}

	@Override
	@Deprecated
	public int get_UID()
	 throws SDKException.NoValueException
	{
		if (userObj == 0) throw new SDKException.NoValueException("User OBJ is not set for this session");
		return userObj;
	}

	@Override
	public void set_attr(String _attrname, String _attrvalue)
	 throws SDKException
	{
		throw new UnsupportedOperationException("Method set_attr is forbidden");
	}

	@Override
	public String get_attr(String _attrname)
	{
		throw new UnsupportedOperationException("Method get_attr is forbidden");
	}

	@Override
	public String[] get_attr_names()
	{
		throw new UnsupportedOperationException("Method get_attr_names is forbidden");
	}

	@Override
	public void serialize()
	 throws SDKException
	{
		throw new UnsupportedOperationException("Method set_attr is forbidden");
	}

	@Override
	public void deserialize()
	 throws SDKException
	{
		File f = new File(PHPROSessionManager.getSessionFilename(this.getSID()));
		
		// The file's last path component must be exactly "sess_" plus the SID. That component
		// never holds a path separator, so a SID containing one is refused as malformed before any
		// file is opened.
		if (!f.getName().equals("sess_" + this.getSID())) throw new SDKException("Malformed session id");
		
		if (!f.exists()) throw 	new SDKException("Session file is not found: "+f.getAbsolutePath());
		if (!f.canRead()) throw new SDKException("Failed to read session file: "+f.getAbsolutePath());
		
		byte[] buffer = new byte[(int)f.length()];
		FileInputStream is = null;
		
		try
		{				
			is = new FileInputStream(f);			
			is.read(buffer);


			// Only string entries made of digits match: name|s:3:"abc"; and userid|i:5; are both
			// skipped.
			Pattern pattern = Pattern.compile("(\\w+)\\|s:\\d+:\"(\\d+)\";"); // userid|s:5:"12345";, role|s:7:"6789";
			// Bytes become text in the platform's default charset.
			Matcher m = pattern.matcher( new String( buffer ) );
			while (m.find())
			{
				String key = m.group(1);
				try
				{
					// Digits beyond int range, e.g. "3000000000", throw NumberFormatException; the
					// entry is skipped and the field keeps its earlier value.
					int value = Integer.parseInt(m.group(2));
					// Keys other than userid and role are ignored, and a later entry with the same
					// key overwrites an earlier one.
					if (key.equals("userid")) userObj = value;
					else if (key.equals("role")) roleObj = value;
				}catch(NumberFormatException nfe){}
			}
			
		} catch(IOException ioe)
		{
			throw new SDKException("Failed to read session file: "+f.getAbsolutePath(),ioe);
		}
		finally 
		{
			if (is != null)
			{
				// A failure to close is swallowed, so it never replaces the result or an exception
				// already thrown.
				try {is.close();} catch (IOException e) {is = null;}
			}
		}		
	}
}
