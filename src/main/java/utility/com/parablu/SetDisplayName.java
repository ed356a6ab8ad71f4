/*
 * Runnable class with an empty main and constructor. Its LDAP helpers return null for the search
 * controls and the context, whatever URL or password is given.
 */
package utility.com.parablu;

import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapContext;

import org.apache.commons.configuration.ConfigurationException;

public class SetDisplayName
{

	public SetDisplayName()
	{

	}

	public static void main(String[] args) throws ConfigurationException
	{

	}

	private static SearchControls getSearchControls()
	{
		return null;
	}

	private static LdapContext getLdapContext(String ldapUrl, String url, String password)
	{
		return null;
		
	}

}
