// Stand-in for the live balancer (gslb), run as this machine's HTTP proxy: node stubs/gslb.js PORT
const port = process.argv[2];
require('http').createServer((req, res) => {
	const streamId = new URL(req.url).searchParams.get('stream_id');
	res.end(JSON.stringify({nodelist: [1, 2].map(n => ({location: `http://127.0.0.${n}:443/${streamId}.m3u8`}))}));
}).listen(port, '127.0.0.1', () => console.log(`gslb stand-in on port ${port}`));
