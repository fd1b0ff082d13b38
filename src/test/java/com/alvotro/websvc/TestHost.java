package com.alvotro.websvc;

import com.alvotro.websvc.lookup.LookupPortType;
import com.alvotro.websvc.lookup.LookupService;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

/**
 * Publishes both services once through ServiceHost, on a port of their own, and lays the wall
 * system's configuration into the database that the settings name.
 */
public class TestHost {
	public static final String ADMIN = "0000000000";

	private static Properties props;
	private static WallSvcPortType wall;
	private static LookupPortType lookup;

	public static synchronized WallSvcPortType wall() throws Exception {
		if (wall == null) {
			props = ServiceHost.settings();
			props.setProperty("wall.address", "http://localhost:18080/Wall_svc");
			props.setProperty("lookup.address", "http://localhost:18080/LookupService");
			ServiceHost.publish(props);
			wall = new WallSvc(new URL(props.getProperty("wall.address") + "?wsdl")).getWallPort();
			lookup = new LookupService(new URL(props.getProperty("lookup.address") + "?wsdl")).getLookupPort();
		}
		return wall;
	}

	public static LookupPortType lookup() throws Exception {
		wall();
		return lookup;
	}

	// wall 1 (1x2) holds monitor 10 (connected, with a screenshot) and monitor 11 (disconnected);
	// monitor 12 is on no wall; one audio device
	public static void reset() throws Exception {
		wall();
		sql("TRUNCATE wall, monitor, wall_monitor, layout, layout_monitor, cell, tour_source, cell_priority, dsp, "
				+ "_obj_attr, eventpolicystorage RESTART IDENTITY",
				"INSERT INTO wall VALUES (1, 'Main', 'control room', 1, 2)",
				"INSERT INTO monitor (id, name, state, hres, vres, screenshot) VALUES "
						+ "(10, 'left', 'connected', 1920, 1080, '\\x89504e47'), (11, 'right', 'disconnected', 0, 0, NULL), "
						+ "(12, 'spare', 'notlicensed', 0, 0, NULL)",
				"INSERT INTO wall_monitor VALUES (1, 0, 0, 10), (1, 0, 1, 11)",
				"INSERT INTO dsp VALUES ('dsp1', 0, '', 'none', 5, 10)");
	}

	public static void sql(String... _statements) throws Exception {
		try (Connection conn = DriverManager.getConnection(props.getProperty("db.url"), props.getProperty("db.user"),
				props.getProperty("db.password")); Statement stmt = conn.createStatement()) {
			for (String s : _statements)
				stmt.execute(s);
		}
	}

	// a PHP session file as the web front end writes it
	public static void session(String _sid, String _content) throws Exception {
		File f = new File("/var/lib/php/session/sess_" + _sid);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), _content.getBytes());
		f.deleteOnExit();
	}
}
