-- The wall system's state. Walls, monitors (with what their displays report) and audio devices are
-- the system's configuration; the commands write cells, tours, layouts and priorities.
CREATE TABLE IF NOT EXISTS wall (
	id integer PRIMARY KEY,
	name text,
	descr text,
	nrows integer NOT NULL,
	ncols integer NOT NULL
);

CREATE TABLE IF NOT EXISTS monitor (
	id integer PRIMARY KEY,
	name text,
	descr text,
	state text NOT NULL DEFAULT 'disconnected',	-- connected, disconnected or notlicensed
	hres integer NOT NULL DEFAULT 0,
	vres integer NOT NULL DEFAULT 0,
	statenum integer NOT NULL DEFAULT 0,	-- rises by one with each command on the monitor
	priority integer,	-- the whole monitor's priority; NULL is unset
	split_xml text,	-- the last split document, as the display takes it
	screenshot bytea	-- the picture that the display stored last
);

-- the monitor at each place of a wall
CREATE TABLE IF NOT EXISTS wall_monitor (
	wall integer NOT NULL REFERENCES wall,
	nrow integer NOT NULL,
	ncol integer NOT NULL,
	monid integer NOT NULL REFERENCES monitor,
	PRIMARY KEY (wall, nrow, ncol)
);

CREATE TABLE IF NOT EXISTS layout (
	id serial PRIMARY KEY,
	wall integer NOT NULL REFERENCES wall,
	name text,
	descr text,
	nrows integer NOT NULL,
	ncols integer NOT NULL
);

CREATE TABLE IF NOT EXISTS layout_monitor (
	layout integer NOT NULL REFERENCES layout,
	nrow integer NOT NULL,
	ncol integer NOT NULL,
	monid integer NOT NULL,
	hres integer,
	vres integer,
	statenum integer,
	PRIMARY KEY (layout, nrow, ncol)
);

-- a monitor's cells: layout 0 holds what the monitor shows now, other layouts their snapshots
CREATE TABLE IF NOT EXISTS cell (
	layout integer NOT NULL,
	monid integer NOT NULL,
	cellid text NOT NULL,
	idx integer NOT NULL,
	x smallint,
	y smallint,
	w smallint,
	h smallint,
	source_objid integer,
	arc_from bigint,
	arc_to bigint,
	arc_pos bigint,
	stream_state text,
	scale text,
	show_text text,
	groupid integer,	-- the APC group
	eventid integer,
	vncurl text,
	analytics integer,
	streamnum integer,
	audio_objid integer,
	volume integer,
	weburl text,
	refresh integer,
	tour_delay integer,	-- NULL: the cell has no tour
	tour_pos integer,
	PRIMARY KEY (layout, monid, cellid)
);

CREATE TABLE IF NOT EXISTS tour_source (
	layout integer NOT NULL,
	monid integer NOT NULL,
	cellid text NOT NULL,
	idx integer NOT NULL,
	srcid integer NOT NULL,
	src_option text,
	presetid integer,
	PRIMARY KEY (layout, monid, cellid, idx)
);

CREATE TABLE IF NOT EXISTS cell_priority (
	monid integer NOT NULL,
	cellid text NOT NULL,
	priority integer NOT NULL,
	PRIMARY KEY (monid, cellid)
);

-- the audio devices
CREATE TABLE IF NOT EXISTS dsp (
	id text PRIMARY KEY,
	source_objid bigint,
	source_opts text,
	state text,
	open_timeout integer,
	play_timeout integer
);

-- objects' attributes; EVENT_POLICY names an object's event policy
CREATE TABLE IF NOT EXISTS _obj_attr (
	obj integer NOT NULL,
	attr text NOT NULL,
	val text,
	PRIMARY KEY (obj, attr)
);

CREATE TABLE IF NOT EXISTS eventpolicystorage (
	eventpolicy integer PRIMARY KEY,
	name text,
	policy text
);
