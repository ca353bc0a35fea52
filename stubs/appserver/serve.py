#!/usr/bin/env python3
"""Stand-in for the maker's apps-list server (www.samplestudio.example), which can't be had:
a static HTTP server over this folder, which holds services/getapps.php and the icons.

The app reaches it through Java's proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=the
port), so each request names the whole URL; only its path is looked up here.
Usage: python3 stubs/appserver/serve.py [port]   (default 8000)
"""
import functools
import http.server
import os
import sys
import urllib.parse


class Handler(http.server.SimpleHTTPRequestHandler):
    def translate_path(self, path):
        return super().translate_path(urllib.parse.urlsplit(path).path)


port = int(sys.argv[1]) if len(sys.argv) > 1 else 8000
folder = os.path.dirname(os.path.abspath(__file__))
server = http.server.ThreadingHTTPServer(("127.0.0.1", port),
                                         functools.partial(Handler, directory=folder))
server.serve_forever()
