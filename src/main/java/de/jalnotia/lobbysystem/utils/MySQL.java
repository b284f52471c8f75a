/*
 * Opens one shared static JDBC connection to MySQL; if connecting fails, the stack trace is
 * printed and con keeps its earlier value, which is null on first use.
 */
package de.jalnotia.lobbysystem.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class MySQL {

	public static Connection con;

	public static void connect(String host, String database, String user, String password, String port) {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
			System.out.println("[LobbySystem] MySQL-Verbindung hergestellt!");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
