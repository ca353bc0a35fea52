<?xml version="1.0" encoding="utf-8"?>
<apps>
    <app>
        <image>http://www.samplestudio.example/icons/app1.png</image>
        <name>Sample App 1</name>
        <url>https://play.google.com/store/apps/details?id=com.example.app1</url>
    </app>
    <app>
        <image>http://www.samplestudio.example/icons/app2.png</image>
        <name>Sample App 2</name>
        <url>https://play.google.com/store/apps/details?id=com.example.app2</url>
    </app>
    <app>
        <image>http://www.samplestudio.example/icons/app3.png</image>
        <name>Sample App 3</name>
        <url>https://play.google.com/store/apps/details?id=com.example.app3</url>
    </app>
</apps>
